/*
 * Drives the SmartControl tab through AppDriver under Robolectric and checks both what the screens
 * render and what the controller server recorded or now holds. Each test gets a fresh controller
 * in setUp, and the app and controller are torn down afterwards, so edits a test makes to the
 * masters do not carry over. The helpers stack: openTab logs in and opens the tab, openMasters
 * waits for one list row per master, and openPrograms opens one row's grid and waits until it
 * matches that master's programs. Refusal tests empty the controller state before opening any
 * screen.
 */
package com.evtenex.yk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenex.yk.fragment.smartcontrol.SmartControlFragment;
import com.evtenex.yk.fragment.smartcontrol.SmartControlShowDetailFragment;
import com.evtenex.yk.fragment.smartcontrol.SmartControlShowListFragment;
import com.evtenex.yk.fragment.smartcontrol.SmartControlSwitchShowFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ControllerStandIn;
import server.ControllerState.Master;
/**
 * The SmartControl tab: masters (0x8C), a master's programs (0xA1), send a program (0xA2), switch
 * the program of one master or all (0xA3), and their refusals, against the controller stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartControlTest {

    /**
     * Started fresh in setUp and stopped in tearDown; tests read its recorded requests and change
     * its state directly.
     */
    private ControllerStandIn controller;
    /**
     * JUnit builds a new instance for each test method, so each test has its own driver.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        controller = AppDriver.startController();
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void tearDown() {
        app.destroy(true);
        controller.stop();
    }

    @Test
    public void mastersList() throws Exception {
        // openMasters returns only once the adapter count equals the controller's master count, so
        // rows 0 and 1 exist.
        RecyclerView list = openMasters();
        String first = AppDriver.texts(AppDriver.row(list, 0));
        // The row's full text is the failure message, so a failure shows what was rendered.
        assertTrue(first, first.contains("主控一号") && first.contains("192.168.30.31") && first.contains(app.current.getString(R.string.title_node_online)));
        String second = AppDriver.texts(AppDriver.row(list, 1));
        assertTrue(second, second.contains("主控二号") && second.contains(app.current.getString(R.string.title_node_offline)));
        // No request reaches the controller before the masters query.
        assertEquals(0x8C, controller.getRequests().get(0).cmd);
    }

    @Test
    public void noMastersRefused() throws Exception {
        // Emptying the masters before the tab opens makes the masters query answer with none.
        controller.getState().masters.clear();
        openTab();
        app.follow();
        // The empty reply is answered with the no-gateway toast, and the test waits because the
        // reply arrives later.
        app.waitFor(() -> app.current.getString(R.string.tip_no_gateway).equals(ShadowToast.getTextOfLatestToast()));
        // With no masters, switching all is refused at once with the no-node toast, so that toast
        // is read without waiting.
        app.click(R.id.tv_all_node_show_switch);
        assertEquals(app.current.getString(R.string.tip_no_node), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void masterPrograms() throws Exception {
        RecyclerView grid = openPrograms(0);
        // Programs are laid out in two columns.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(AppDriver.texts(AppDriver.row(grid, 2)).contains("夜景模式"));
        ControllerStandIn.Request last = controller.getRequests().get(controller.getRequests().size() - 1);
        assertEquals(0xA1, last.cmd);
        // The last request is the programs query sent when the grid opened, and its content is the
        // eight bytes shown.
        assertArrayEquals(ControllerStandIn.hex("0011223344556677"), last.content);
    }

    @Test
    public void noProgramsRefused() throws Exception {
        // Master 1 keeps its row but has no programs, so opening its program list gives the shown
        // toast instead of a grid.
        controller.getState().masters.get(1).programs.clear();
        RecyclerView list = openMasters();
        AppDriver.row(list, 1).findViewById(R.id.tv_to_show_list_xiafa).performClick();
        app.waitFor(() -> "没有可下发的视频！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sendProgram() throws Exception {
        RecyclerView grid = openPrograms(0);
        AppDriver.row(grid, 1).performClick();
        // idle(0) runs pending main-looper work so the detail page exists before it is read.
        app.idle(0);
        String shown = AppDriver.texts(app.page(SmartControlShowDetailFragment.class));
        assertTrue(shown, shown.contains("节日模式") && shown.contains("节目编号：2") && shown.contains("主控一号"));
        app.page(SmartControlShowDetailFragment.class).findViewById(R.id.tv_xiafa).performClick();
        // The send confirmation is a dialog, not a toast, so its text is read from the latest
        // dialog's decor view.
        app.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("下发成功，请耐心等待~"));
        // The controller records the sent program's name on master 0, which shows the send reached
        // it.
        app.waitFor(() -> "节日模式".equals(controller.getState().masters.get(0).lastSentProgram));
    }

    @Test
    public void switchOneMaster() throws Exception {
        RecyclerView list = openMasters();
        AppDriver.row(list, 0).findViewById(R.id.tv_switch_show).performClick();
        app.idle(0);
        View page = app.page(SmartControlSwitchShowFragment.class);
        // Tapping switch before an entry is picked is refused with the select-program toast.
        page.findViewById(R.id.tv_switch_show).performClick();
        assertEquals(app.current.getString(R.string.tip_please_select_program), ShadowToast.getTextOfLatestToast());
        // Under switchTo's mapping, index 5 is program 5.
        switchTo(page, 5);
        app.waitFor(() -> app.current.getString(R.string.tip_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, controller.getState().masters.get(0).currentProgram);
        // Master 1 keeps -1, so a switch from one row changes only that row's master.
        assertEquals(-1, controller.getState().masters.get(1).currentProgram);
    }

    @Test
    public void switchAllMasters() throws Exception {
        openMasters();
        // The all-masters button opens the same switch page without choosing a row.
        app.click(R.id.tv_all_node_show_switch);
        switchTo(app.page(SmartControlSwitchShowFragment.class), 0);
        app.waitFor(() -> app.current.getString(R.string.tip_success).equals(ShadowToast.getTextOfLatestToast()));
        // Every master in the controller state ends on entry 0, loop playback.
        for (Master m : controller.getState().masters) assertEquals(0, m.currentProgram);
        byte[] content = controller.getRequests().get(controller.getRequests().size() - 1).content;
        // For an all-masters switch to entry 0, the request content is nine zero bytes.
        assertArrayEquals(new byte[9], content);
    }

    /** Logs in and taps the SmartControl tab's bordy1. */
    private void openTab() throws Exception {
        app.loginToMain("123", "123");
        ((ViewGroup) app.view(R.id.tabbar)).getChildAt(2).performClick();
        app.idle(0);
        app.page(SmartControlFragment.class).findViewById(R.id.bordy1).performClick();
        app.idle(0);
    }

    /** The masters list, filled. */
    private RecyclerView openMasters() throws Exception {
        openTab();
        app.follow();
        RecyclerView list = app.view(R.id.recyclerView);
        // The list fills from the masters reply, so the test waits until its size matches the
        // controller's masters.
        app.waitFor(() -> list.getAdapter().getItemCount() == controller.getState().masters.size());
        return list;
    }

    /** The programs grid of master row, filled. */
    private RecyclerView openPrograms(int row) throws Exception {
        RecyclerView list = openMasters();
        AppDriver.row(list, row).findViewById(R.id.tv_to_show_list_xiafa).performClick();
        app.idle(0);
        RecyclerView grid = app.page(SmartControlShowListFragment.class).findViewById(R.id.recyclerView);
        // The grid also fills from a reply, so the test waits for that master's program count.
        app.waitFor(() -> grid.getAdapter().getItemCount() == controller.getState().masters.get(row).programs.size());
        return grid;
    }

    /** Picks the entry (0 loop playback, 1-32 program N), taps switch and confirms. */
    private void switchTo(View page, int index) {
        RecyclerView entries = page.findViewById(R.id.recyclerView);
        // Scrolling first binds a view for the index; findViewHolderForAdapterPosition returns
        // null for a position that has no bound view.
        entries.scrollToPosition(index);
        AppDriver.row(entries, 0);
        entries.findViewHolderForAdapterPosition(index).itemView.performClick();
        page.findViewById(R.id.tv_switch_show).performClick();
        // confirm accepts the confirmation that follows the switch tap; the switch is sent only
        // after this.
        app.confirm();
    }
}
