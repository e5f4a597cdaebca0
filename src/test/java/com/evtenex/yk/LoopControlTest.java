package com.evtenex.yk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenex.yk.fragment.highele.HighEleFragment;
import com.evtenex.yk.widget.MyPSwitchView;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ControllerStandIn;
import server.ControllerState;

import java.util.Arrays;
import java.util.List;

/**
 * Issue 10: the HighEle tab's gateways and loop control.
 */
@RunWith(RobolectricTestRunner.class)
public class LoopControlTest {

    private ControllerStandIn controller;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.freshEventBus();
        controller = AppDriver.startController();
    }

    @After
    public void tearDown() throws Exception {
        controller.stop();
        AppDriver.freshEventBus(); // this test's pages stay subscribed otherwise
    }

    @Test
    public void gatewaysWithScenesAndOnlineState() throws Exception {
        // The bordy2 tile opens the plain gateway list. openGateways returns once both seeded
        // gateways are listed and a 0x77 request has been recorded.
        RecyclerView list = openGateways(R.id.bordy2);
        List<ControllerState.Gateway> gateways = controller.getState().gateways;
        String first = AppDriver.texts(AppDriver.row(list, 0));
        String second = AppDriver.texts(AppDriver.row(list, 1));
        // The seed gives the first gateway three scenes and the online state, and the second
        // gateway two scenes and the offline state.
        assertTrue(first, first.contains("节点名称：一号配电箱") && first.contains("IP: " + gateways.get(0).ip)
                && first.contains("场景：全开全关,夜间模式,节能模式") && first.contains("在线"));
        assertTrue(second, second.contains("节点名称：二号配电箱") && second.contains("场景：全开全关,夜间模式")
                && second.contains("离线"));
        // Only the tail of the request log is compared, so traffic from login does not matter.
        // With ten requests recorded, for example, indices 7 to 9 must be 0x70, 0x72 and 0x77, in
        // that order.
        int[] cmds = controller.getRequests().stream().mapToInt(r -> r.cmd).toArray();
        assertArrayEquals(new int[]{0x70, 0x72, 0x77}, Arrays.copyOfRange(cmds, cmds.length - 3, cmds.length));
    }

    @Test
    public void noGatewayIsSaid() throws Exception {
        // With the seed's gateways cleared, the list reply is empty. openGateways cannot be used
        // here because its wait needs two rows, so the steps are done by hand and the test waits
        // for the toast.
        controller.getState().gateways.clear();
        app.loginToMain("123", "123");
        app.tab(1, HighEleFragment.class).findViewById(R.id.bordy2).performClick();
        app.idle(0);
        app.follow();
        app.waitFor(() -> "未找到网关".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loopControlAllOnAndOff() throws Exception {
        // The bordy2_2 tile opens the loop-control variant of the list, whose rows show the name
        // and IP on two lines.
        openGateways(R.id.bordy2_2);
        assertTrue(app.screen(), app.screen().contains("节点名称：一号配电箱\nIP：" + controller.getState().gateways.get(0).ip));
        app.page(R.id.tv_onoff_on).performClick();
        app.waitFor(() -> controller.getState().ranScenes.contains(1));
        app.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        app.page(R.id.tv_onoff_off).performClick();
        app.waitFor(() -> controller.getState().ranScenes.contains(2));
        assertFalse(loops(0, 0).get(0).on);
    }

    @Test
    public void gatewayModulesTreeAndNoModule() throws Exception {
        RecyclerView modules = openModules(0);
        // Opening gateway 0 sends 0x71, whose whole content is that gateway's six bytes.
        assertArrayEquals(ControllerStandIn.hex("A1B2C3D4E5F6"), last(0x71).content);
        assertEquals(2, modules.getAdapter().getItemCount());
        View lighting = AppDriver.row(modules, 0);
        RecyclerView loops = loopList(lighting);
        // A module row starts collapsed, with its nested loop list hidden.
        assertEquals(View.GONE, loops.getVisibility());
        assertTrue(app.screen().contains("模块：照明模块\n模块：动力模块"));

        lighting.performClick(); // expands
        assertEquals(View.VISIBLE, loops.getVisibility());
        // The lighting module has eight loops. In the seed, the first is on and the second is off,
        // which the switches mirror.
        assertEquals(8, loops.getAdapter().getItemCount());
        assertEquals("大厅灯带\n", AppDriver.texts(AppDriver.row(loops, 0)));
        assertTrue(loopSwitch(loops, 0).isChecked());
        assertFalse(loopSwitch(loops, 1).isChecked());
        lighting.performClick(); // collapses
        assertEquals(View.GONE, loops.getVisibility());

        // Back returns to the gateway list, so openModules clicks a row there instead of logging
        // in again.
        app.current.onBackPressed();
        app.idle(0);
        // Clearing gateway 1's modules makes its reply empty. The page then shows tv_no_data and
        // never sets an adapter on the list.
        controller.getState().gateways.get(1).modules.clear();
        RecyclerView none = openModules(1);
        app.waitFor(() -> app.page(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        assertEquals(null, none.getAdapter());
    }

    @Test
    public void switchLoopAndBackOnFailure() throws Exception {
        RecyclerView modules = openModules(0);
        RecyclerView loops = expandedLoops(modules, 0);
        // Each entry in replies.seen is a decimal command and a flag. 116 is 0x74, which is sent
        // by the switch, and 137 is 0x89, which is sent by the rename.
        AppDriver.Replies replies = new AppDriver.Replies();
        EventBus.getDefault().register(replies);
        loopSwitch(loops, 1).performClick(); // 门廊射灯 on
        app.waitFor(() -> replies.seen.contains("116:true")); // the app has the reply: none is left for the next page
        assertTrue(loops(0, 0).get(1).on);
        // The twelve bytes from offset 7 hold one value per loop. Loop index 1, the one switched
        // on, carries 1, and every other loop carries 3.
        assertArrayEquals(new byte[]{3, 1, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3},
                Arrays.copyOfRange(last(0x74).content, 7, 19));
        // renamed after the switch, and the module list bound again: both stay
        AppDriver.row(loops, 1).performLongClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("门廊灯");
        dialog.getActionButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> replies.seen.contains("137:true"));
        // Rebinding rebuilds the rows from the adapter's data. The checks below therefore show
        // that the new switch state and the new name were stored in that data, not only in the old
        // views.
        modules.getAdapter().notifyDataSetChanged();
        app.idle(0);
        RecyclerView rebound = expandedLoops(modules, 0);
        assertTrue(loopSwitch(rebound, 1).isChecked());
        assertEquals("门廊灯\n", AppDriver.texts(AppDriver.row(rebound, 1)));

        app.current.onBackPressed();
        app.idle(0);
        RecyclerView again = expandedLoops(openModules(0), 0);
        assertTrue(loopSwitch(again, 1).isChecked());

        controller.getState().gateways.get(0).modules.remove(0); // the controller fails the next switch
        MyPSwitchView hall = loopSwitch(again, 0);
        hall.performClick();
        // The switch flips at once on the click, before any reply arrives. It goes back to checked
        // only after the failing 0x74 reply with code 3.
        assertFalse(hall.isChecked());
        app.waitFor(() -> last(0x74).code == 3);
        app.waitFor(hall::isChecked);
    }

    @Test
    public void renameLoopByLongPress() throws Exception {
        RecyclerView loops = expandedLoops(openModules(0), 0);
        AppDriver.row(loops, 2).performLongClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // An empty name is refused: the dialog stays open and no 0x89 request is sent.
        dialog.getActionButton(DialogInterface.BUTTON_POSITIVE).performClick(); // empty: refused
        assertTrue(dialog.isShowing());
        assertTrue(controller.getRequests().stream().noneMatch(r -> r.cmd == 0x89));

        dialog.getInputEditText().setText("中庭灯");
        dialog.getActionButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> "修改成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        // The content is seven bytes followed by thirty for each of the module's eight loops, 7 +
        // 240 = 247 in all.
        assertEquals(7 + 8 * 30, last(0x89).content.length);
        assertEquals("中庭灯", loops(0, 0).get(2).name);
        // Only loop index 2 is renamed; its neighbour keeps the seed name.
        assertEquals("门廊射灯", loops(0, 0).get(1).name);

        app.current.onBackPressed();
        app.idle(0);
        RecyclerView modules = openModules(0);
        RecyclerView again = expandedLoops(modules, 0);
        assertEquals("中庭灯\n", AppDriver.texts(AppDriver.row(again, 2)));

        // a rename the controller fails keeps the old name, also when the module list is bound again
        controller.getState().gateways.get(0).modules.remove(0);
        AppDriver.row(again, 2).performLongClick();
        dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("走廊灯");
        dialog.getActionButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> "命令执行失败".equals(ShadowToast.getTextOfLatestToast()));
        modules.getAdapter().notifyDataSetChanged();
        app.idle(0);
        assertEquals("中庭灯\n", AppDriver.texts(AppDriver.row(expandedLoops(modules, 0), 2)));
    }

    @Test
    public void gatewayOnAndOff() throws Exception {
        openModules(0);
        app.page(R.id.tv_onoff_on).performClick();
        app.waitFor(() -> last(0x73) != null);
        app.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first byte is 1 for on, followed by the same six gateway bytes that 0x71 carries.
        // Turning the gateway off sets that first byte to 0.
        assertArrayEquals(new byte[]{1, (byte) 0xA1, (byte) 0xB2, (byte) 0xC3, (byte) 0xD4, (byte) 0xE5, (byte) 0xF6}, last(0x73).content);
        // Every loop of the gateway's second module is on, not just the first module's.
        assertTrue(loops(0, 1).stream().allMatch(l -> l.on));

        app.page(R.id.tv_onoff_off).performClick();
        app.waitFor(() -> last(0x73).content[0] == 0);
        assertTrue(loops(0, 0).stream().noneMatch(l -> l.on));
        // Gateway 1 is seeded with twelve loops, all off, and stays that way after gateway 0's on
        // and off.
        assertTrue(loops(1, 0).stream().noneMatch(l -> l.on) && loops(1, 0).size() == 12); // the other gateway untouched (all off in the seed)
    }

    /** From the launcher through login and the HighEle tab's tile: the gateway list, filled. */
    private RecyclerView openGateways(int tile) throws Exception {
        // Index 1 of the main tabs is the HighEle fragment. follow moves the driver onto the
        // activity that the tile starts.
        app.loginToMain("123", "123");
        app.tab(1, HighEleFragment.class).findViewById(tile).performClick();
        app.idle(0);
        app.follow();
        RecyclerView list = app.page(R.id.recyclerView);
        // Waiting for 0x77 as well as for two rows means the list's later requests have been sent
        // before a test reads the request log.
        app.waitFor(() -> list.getAdapter().getItemCount() == 2 && last(0x77) != null);
        return list;
    }

    /** Loop control's gateway row -> NodeLoopControlFragment, its module list once answered. */
    private RecyclerView openModules(int gateway) throws Exception {
        // If the driver is not on an XPageActivity, the method starts from login. Otherwise it
        // assumes that the page on top is the gateway list.
        if (app.current == null || !(app.current instanceof XPageActivity)) {
            openGateways(R.id.bordy2_2);
        }
        // The 0x71 count taken before the click makes the wait below need a new request, not one
        // left from an earlier opening.
        int before = (int) controller.getRequests().stream().filter(r -> r.cmd == 0x71).count();
        AppDriver.row(app.page(R.id.recyclerView), gateway).performClick();
        app.idle(0);
        RecyclerView modules = app.page(R.id.recyclerView);
        // The wait ends either when the list has rows or when the no-data view is shown, so an
        // empty reply still returns.
        app.waitFor(() -> controller.getRequests().stream().filter(r -> r.cmd == 0x71).count() > before
                && (modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0
                || app.page(R.id.tv_no_data).getVisibility() == View.VISIBLE));
        return modules;
    }

    /** The module row's nested loop list, expanded. */
    private static RecyclerView expandedLoops(RecyclerView modules, int module) {
        View row = AppDriver.row(modules, module);
        // Each click toggles the row, so the returned list is shown only if the row was collapsed
        // before the call.
        row.performClick();
        return loopList(row);
    }

    private static RecyclerView loopList(View moduleRow) {
        ViewGroup content = moduleRow.findViewById(R.id.ll_content);
        // The nested loop list is taken to be the last child of ll_content.
        return (RecyclerView) content.getChildAt(content.getChildCount() - 1);
    }

    private static MyPSwitchView loopSwitch(RecyclerView loops, int i) {
        return AppDriver.row(loops, i).findViewById(R.id.status_switch);
    }

    private List<ControllerState.Loop> loops(int gateway, int module) {
        return controller.getState().gateways.get(gateway).modules.get(module).loops;
    }

    private ControllerStandIn.Request last(int cmd) {
        ControllerStandIn.Request found = null;
        // Scans the whole log and keeps the last match, returning null when none was sent. The
        // waits use that null to mean "not sent yet".
        for (ControllerStandIn.Request r : controller.getRequests()) {
            if (r.cmd == cmd) {
                found = r;
            }
        }
        return found;
    }

}
