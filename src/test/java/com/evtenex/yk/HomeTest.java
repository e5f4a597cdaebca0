package com.evtenex.yk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenex.yk.activity.MainActivity;
import com.evtenex.yk.fragment.home.HomeFragment;
import com.velteno.colorpicker.ColorPickerDialog;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ControllerState;
import server.ControllerStandIn;

import java.util.List;

/**
 * Home against the controller stand-in: emergency message (styles, colour, send, empty text,
 * stop, switching the node), program switch (grid, pause, play a video) and node control.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ControllerStandIn controller;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // startController also clears MyApp.currentNode so that connectNode finds Home with no
        // node chosen.
        controller = AppDriver.startController();
        app.loginToMain("123", "123");
        app.connectNode(0);
        // Toasts from login and connecting are cleared so that toast waits see only this test's
        // toasts.
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        // Destroys every activity so that their pages stop listening before the next test's app
        // starts.
        app.destroy(true);
        controller.stop();
    }

    @Test
    public void emergencyMessageSentWithItsStyle() throws Exception {
        openTile(R.id.bordy1);
        pick(R.id.cl_font_size, 2, R.id.tv_font_size, "大");
        pick(R.id.cl_text_location, 0, R.id.tv_text_location, "顶部");
        pick(R.id.cl_text_speed, 2, R.id.tv_text_speed, "快");
        pick(R.id.cl_text_roll_direction, 1, R.id.tv_text_roll_direction, "垂直");
        pick(R.id.cl_text_up_to_down, 1, R.id.tv_text_up_to_down, "是");
        app.click(R.id.cl_text_color);
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        // Bars 1 to 3 are the ones matched against r, g and b below; bar 0 is left as it is.
        List<SeekBar> bars = AppDriver.all(picker.getWindow().getDecorView(), SeekBar.class);
        bars.get(1).setProgress(0x12);
        bars.get(2).setProgress(0x34);
        bars.get(3).setProgress(0x56);
        AppDriver.button(picker, "确定").performClick();
        ((EditText) app.view(R.id.et_content)).setText("暂停营业 closed");
        app.click(R.id.tv_confirm);
        app.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // Node 1 is where the message sent through setUp's connection is recorded.
        ControllerState.Message m = node(1).message;
        assertEquals("暂停营业 closed", m.text);
        assertEquals(List.of(3, 0x12, 0x34, 0x56, 1, 3, 1, 1), List.of(m.fontSize, m.r, m.g, m.b, m.location, m.speed, m.direction, m.upDown));
    }

    @Test
    public void emptyEmergencyMessageIsRefused() throws Exception {
        openTile(R.id.bordy1);
        int before = controller.getRequests().size();
        app.click(R.id.tv_confirm);
        // Half a second of looper time gives any send a chance to show up in the request count.
        app.idle(500);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, controller.getRequests().size());
    }

    @Test
    public void emergencyMessageStopped() throws Exception {
        // Gives node 1 a running message, so that after the stop a null message proves it was
        // cleared.
        node(1).message = new ControllerState.Message();
        openTile(R.id.bordy1);
        int before = controller.getRequests().size();
        app.click(R.id.tv_stop);
        Dialog cancelled = ShadowDialog.getLatestDialog();
        // Cancelling first must close the dialog without a request; only the second attempt
        // confirms.
        AppDriver.button(cancelled, "取消").performClick();
        app.idle(500);
        assertFalse(cancelled.isShowing());
        assertEquals(before, controller.getRequests().size());
        app.click(R.id.tv_stop);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("确定停止全部节点的紧急发布吗？"));
        AppDriver.button(dialog, "停止").performClick();
        app.waitFor(() -> "停止成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertNull(node(1).message);
        ControllerStandIn.Request last = controller.getRequests().get(controller.getRequests().size() - 1);
        // The stop must be the last request, with cmd 7 and code 0.
        assertEquals(List.of(7, 0), List.of(last.cmd, last.code));
    }

    @Test
    public void emergencyPageSwitchesTheNode() throws Exception {
        // the node list opened from Home's title bar and left without connecting
        TitleBar bar = AppDriver.all(app.page(HomeFragment.class), TitleBar.class).get(0);
        // The title bar's first image opens the node list; the test then backs out without
        // connecting.
        AppDriver.all(bar, ImageView.class).get(0).performClick();
        app.idle(0);
        app.follow();
        RecyclerView shown = app.view(R.id.rv);
        app.waitFor(() -> shown.getAdapter().getItemCount() == 3);
        app.current.onBackPressed();
        app.idle(0);
        openTile(R.id.bordy1);
        switchToSecondNode();
        assertEquals("东广场屏", ((TextView) app.view(R.id.tv_dev_name)).getText().toString());
    }

    @Test
    public void programSwitchPausesPlayback() throws Exception {
        openTile(R.id.bordy3);
        RecyclerView grid = app.view(R.id.recyclerView);
        app.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertTrue(app.screen().contains("night_view.mp4"));
        app.click(R.id.cl_pause);
        AppDriver.button(ShadowDialog.getLatestDialog(), "停止播放").performClick();
        app.waitFor(() -> "停止成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(node(1).playing);
    }

    @Test
    public void programSwitchPlaysAVideo() throws Exception {
        openTile(R.id.bordy3);
        RecyclerView grid = app.view(R.id.recyclerView);
        app.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        // Row 1 of the laid-out grid is the video whose details are checked; idle lets its detail
        // view show.
        AppDriver.row(grid, 1).performClick();
        app.idle(100);
        String detail = app.screen();
        assertTrue(detail, detail.contains("节目名称：night_view.mp4") && detail.contains("节目时长：00:05:00") && detail.contains("分辨率：1920 x 1080"));
        app.click(R.id.tv_switch);
        AppDriver.button(ShadowDialog.getLatestDialog(), "切换").performClick();
        app.waitFor(() -> "切换成功~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("night_view.mp4", node(1).playingVideo);
    }

    @Test
    public void nodeControlStopsPlayback() throws Exception {
        openTile(R.id.bordy4_4);
        String screen = app.screen();
        assertTrue(screen, screen.contains("节点名称：大厅主屏") && screen.contains("节点编号：A0001") && screen.contains("IP: 192.168.10.11"));
        RecyclerView menu = app.view(R.id.recyclerView);
        AppDriver.row(menu, 0).performClick();
        // No wait here: this entry answers with a toast at once and sends nothing.
        assertEquals("功能开发中", ShadowToast.getTextOfLatestToast());
        AppDriver.row(menu, 2).performClick();
        app.waitFor(() -> "停止成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(node(1).playing);

        // switching the node afterwards sends no second stop
        switchToSecondNode();
        // Exactly one cmd 0x01 request over the whole test means the switch to the second node
        // sent none of its own.
        assertEquals(1, controller.getRequests().stream().filter(r -> r.cmd == 0x01).count());
    }

    /** 切换设备 on the open page: connects the node list's second node, 东广场屏, and waits back on the page. */
    private void switchToSecondNode() {
        app.click(R.id.tv_switch_dev);
        RecyclerView list = app.view(R.id.rv);
        app.waitFor(() -> list.getAdapter().getItemCount() == 3);
        AppDriver.row(list, 1).findViewById(R.id.tv_state).performClick();
        // currentNode is never null here, since setUp connected a node.
        app.waitFor(() -> MyApp.currentNode.getId() == 2 && app.view(R.id.rv) == null);
    }

    /** A Home tile: its page opens in a new page activity. */
    private void openTile(int tile) throws Exception {
        // click and follow act on current, so the test must start from MainActivity for the tile
        // id to be found.
        assertTrue(app.current instanceof MainActivity);
        app.click(tile);
        app.follow();
    }

    /** Opens a style row's menu, picks an entry and checks the row shows it. */
    private void pick(int row, int position, int label, String text) {
        app.click(row);
        Dialog menu = ShadowDialog.getLatestDialog();
        // The menu's list is laid out before its row at position is tapped; the menu must then
        // close and the row show text.
        AppDriver.row(menu.findViewById(R.id.rv_menu_list), position).performClick();
        app.idle(0);
        assertFalse(menu.isShowing());
        assertEquals(text, ((TextView) app.view(label)).getText().toString());
    }

    private ControllerState.Node node(int id) {
        for (ControllerState.Node n : controller.getState().nodes) {
            if (n.id == id) return n;
        }
        throw new AssertionError("no node " + id);
    }
}
