/*
 * Drives the app from login to the HighEle tab's scene list through AppDriver, then checks both
 * the screen and the ControllerStandIn's recorded state. Each test gets a fresh controller and
 * event bus in setUp, and both are reset in tearDown. openScenes and openTimerSetting are the
 * shared navigation steps. Each returns its RecyclerView only once the adapter holds the expected
 * count: four scenes, or two gateways. The tests click row views and confirm dialogs, then poll
 * with waitFor until sentScenes, ranScenes, sceneTimers or the latest toast shows the result,
 * because replies arrive asynchronously.
 */
package com.evtenex.yk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenex.yk.fragment.highele.HighEleFragment;
import com.evtenex.yk.fragment.highele.SceneListFragment;
import com.evtenex.yk.fragment.highele.SceneNodeLoopListFragment;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ControllerStandIn;
import server.ControllerState;

import java.util.Calendar;
import java.util.List;

/**
 * Issue 9: the HighEle tab's scenes: list, send, run, timers, set a timer, a gateway's module loops.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {

    /**
     * Zero-based adapter position. The scene at row 2 is the one the controller records as id 3,
     * so clicks use NIGHT while the asserts on sentScenes and ranScenes compare against 3.
     */
    private static final int NIGHT = 2; // row of scene 3 夜间模式
    private ControllerStandIn controller;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Cleared here and again in tearDown, so pages from another test cannot receive this
        // test's events.
        AppDriver.freshEventBus();
        // A new controller per test, so sentScenes, ranScenes and sceneTimers start from their
        // defaults each time.
        controller = AppDriver.startController();
    }

    @After
    public void tearDown() throws Exception {
        controller.stop();
        AppDriver.freshEventBus(); // this test's pages stay subscribed otherwise
    }

    @Test
    public void sceneListShowsEveryScene() throws Exception {
        RecyclerView list = openScenes();
        // Position 3 is the last of the four rows openScenes waits for; it is fetched before texts
        // reads the whole list.
        AppDriver.row(list, 3);
        String screen = AppDriver.texts(list);
        for (String name : new String[]{"全开", "全关", "夜间模式", "节能模式"}) {
            // The full screen text is the failure message, so a missing name shows what was listed
            // instead.
            assertTrue(screen, screen.contains("场景名称：" + name));
        }
    }

    @Test
    public void sendAllScenesThenOne() throws Exception {
        RecyclerView list = openScenes();
        app.page(R.id.btn_xia_fa_all).performClick();
        // Nothing is sent until the confirmation dialog is accepted.
        app.confirm();
        app.waitFor(() -> controller.getState().sentScenes.contains(ControllerState.ALL_SCENES));
        app.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        // Clears the first toast so the second wait can only pass on the single-scene send's own
        // toast.
        ShadowToast.reset();
        AppDriver.row(list, NIGHT).findViewById(R.id.tv_xia_fa).performClick();
        // The confirmation dialog names the scene the row belongs to.
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("夜间模式"));
        app.confirm();
        app.waitFor(() -> controller.getState().sentScenes.contains(3));
        app.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly two entries: the all-scenes marker and scene 3, with no repeat from the first
        // send.
        assertEquals(2, controller.getState().sentScenes.size());
    }

    @Test
    public void runSceneAndAllOn() throws Exception {
        RecyclerView list = openScenes();
        // Fetched once and read after each run, so these checks depend on the controller changing
        // the Loop objects in this list in place.
        List<ControllerState.Loop> loops = controller.getState().gateways.get(0).modules.get(0).loops;
        AppDriver.row(list, NIGHT).findViewById(R.id.tv_jixing).performClick();
        app.waitFor(() -> controller.getState().ranScenes.contains(3));
        app.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(loops.get(1).on);   // the scene's Top8Loops 1, 1, 0, ...
        assertFalse(loops.get(2).on);

        AppDriver.row(list, 0).findViewById(R.id.tv_jixing).performClick(); // 全开 sends 1
        app.waitFor(() -> controller.getState().ranScenes.contains(1));
        // Loop 2 was left off by 夜间模式 and is switched on only by running 全开.
        assertTrue(loops.get(2).on);
    }

    @Test
    public void sceneTimersNewestFirstAndNoData() throws Exception {
        RecyclerView list = openScenes();
        AppDriver.row(list, NIGHT).findViewById(R.id.tv_look_time).performClick();
        // Lets the page change run before page looks up the timer list.
        app.idle(0);
        RecyclerView timers = app.page(R.id.recyclerView);
        // Scene 3 starts with two timers on the controller.
        app.waitFor(() -> timers.getAdapter().getItemCount() == 2);
        String first = AppDriver.texts(AppDriver.row(timers, 0));
        String second = AppDriver.texts(AppDriver.row(timers, 1));
        // The 定时执行 row comes first and shows asterisks in place of a date range; the 循环执行 row
        // follows with its weekday period.
        assertTrue(first, first.contains("定时序号：1") && first.contains("定时执行") && first.contains("执行时间：23:00:00")
                && first.contains("****-**-**---****-**-**"));
        assertTrue(second, second.contains("循环执行") && second.contains("执行时间：18:30:00")
                && second.contains("执行周期：周一,周二,周三,周四,周五") && second.contains("2025-1-1---2026-12-31"));

        // Returns to the scene list, so the list reference from openScenes is still the one on
        // screen.
        app.current.onBackPressed();
        app.idle(0);
        AppDriver.row(list, 0).findViewById(R.id.tv_look_time).performClick(); // 全开 has no timer
        app.idle(0);
        View noData = app.page(R.id.tv_no_data);
        // An empty timer list is shown as tv_no_data made visible, not as an empty RecyclerView.
        app.waitFor(() -> noData.getVisibility() == View.VISIBLE);
    }

    @Test
    public void setWeeklyTimerWithRefusals() throws Exception {
        RecyclerView list = openScenes();
        RecyclerView gateways = openTimerSetting(list);
        assertTrue(AppDriver.texts(AppDriver.row(gateways, 1)).contains("节点名称：二号配电箱"));

        // The refusals come in order: a missing period is reported before a missing time, so one
        // click shows each toast in turn.
        app.page(R.id.btn_ok).performClick(); // week mode, no day
        assertEquals("请选择执行周期", ShadowToast.getTextOfLatestToast());
        app.page(R.id.tv_specify_week1).performClick();
        app.page(R.id.btn_ok).performClick(); // no time
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        // Ticking cb_specify_year puts asterisks in the year part of the start date.
        app.page(R.id.cb_specify_year).performClick(); // any year
        assertTrue(((TextView) app.page(R.id.tv_start_date)).getText().toString().startsWith("****-"));
        app.pickTime(R.id.tv_set_time, 7, 5, 0);
        assertEquals("07:05:00", ((TextView) app.page(R.id.tv_set_time)).getText().toString());
        app.page(R.id.btn_ok).performClick();

        // The controller held three timers before, so a count of four means the new one was
        // appended at index 3.
        app.waitFor(() -> controller.getState().sceneTimers.size() == 4);
        ControllerState.SceneTimer t = controller.getState().sceneTimers.get(3);
        assertEquals(3, t.sceneId);
        assertEquals(0, t.type);
        // With any year chosen, the year is sent as 255, while the month stays the current one
        // (Calendar.MONTH is zero-based, hence +1).
        assertEquals(255, t.start[0]);
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, t.start[1]);
        assertArrayEquals(new int[]{7, 5, 0}, t.time);
        // Only the first week slot, Monday, is set.
        assertArrayEquals(new int[]{1, 0, 0, 0, 0, 0, 0}, t.week);
        app.waitFor(() -> "定时添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("夜间模式保存成功"));
        // A successful save leaves the setting page and returns to the scene list.
        assertTrue(((XPageActivity) app.current).getTopPage() instanceof SceneListFragment);

        AppDriver.row(list, NIGHT).findViewById(R.id.tv_look_time).performClick();
        app.idle(0);
        RecyclerView timers = app.page(R.id.recyclerView);
        // The new timer makes three for scene 3 and is listed first.
        app.waitFor(() -> timers.getAdapter().getItemCount() == 3);
        String newest = AppDriver.texts(AppDriver.row(timers, 0));
        // The newline right after 周一 shows that Monday is the only day in the period.
        assertTrue(newest, newest.contains("执行时间：07:05:00") && newest.contains("执行周期：周一\n") && newest.contains("****-"));
    }

    @Test
    public void timerSaveWithoutControllerClosesItsLoader() throws Exception {
        openTimerSetting(openScenes());
        // Stopped after the setting page has loaded, so only the save request finds no controller.
        controller.stop();
        app.page(R.id.tv_specify_week1).performClick();
        app.pickTime(R.id.tv_set_time, 7, 5, 0);
        app.page(R.id.btn_ok).performClick();
        app.waitFor(() -> "网络连接失败！".equals(ShadowToast.getTextOfLatestToast()));
        // The loading dialog must be dismissed on the failure path as well as on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void gatewayModuleLoopsExpandAndCollapse() throws Exception {
        RecyclerView gateways = openTimerSetting(openScenes());
        // Tapping a gateway row opens its module and loop list.
        AppDriver.row(gateways, 0).performClick();
        app.idle(0);
        assertTrue(((XPageActivity) app.current).getTopPage() instanceof SceneNodeLoopListFragment);
        RecyclerView tree = app.page(R.id.recyclerView);
        app.waitFor(() -> tree.getAdapter() != null);
        // Both modules start collapsed.
        assertEquals(2, tree.getAdapter().getItemCount());
        assertTrue(app.screen(), app.screen().contains("模块：照明模块\n模块：动力模块"));

        AppDriver.row(tree, 0).performClick();
        app.idle(0);
        // Expanding module 0 inserts its eight loops right after it, so the loop at position n
        // sits at row n.
        assertEquals(2 + 8, tree.getAdapter().getItemCount());
        assertEquals("回路2：\n1\n", AppDriver.texts(AppDriver.row(tree, 2))); // the scene turns loop 2 on
        AppDriver.row(tree, 0).performClick();
        app.idle(0);
        // Tapping the module row again removes the eight loop rows.
        assertEquals(2, tree.getAdapter().getItemCount());
    }

    /** 夜间模式's 定时设置 page: its gateway list, filled. */
    private RecyclerView openTimerSetting(RecyclerView scenes) {
        // This tv_set_time is the scene row's timer-setting button, not the time field on the
        // setting page.
        AppDriver.row(scenes, NIGHT).findViewById(R.id.tv_set_time).performClick();
        app.idle(0);
        RecyclerView gateways = app.page(R.id.recyclerView);
        app.waitFor(() -> gateways.getAdapter().getItemCount() == 2);
        return gateways;
    }

    /** From the launcher through login, HighEle tab, bordy1: the scene list, filled. */
    private RecyclerView openScenes() throws Exception {
        app.loginToMain("123", "123");
        // Tab 1 is HighEle; bordy1 starts the scene list activity, which follow then switches to.
        app.tab(1, HighEleFragment.class).findViewById(R.id.bordy1).performClick();
        app.idle(0);
        app.follow();
        RecyclerView list = app.page(R.id.recyclerView);
        // The four scenes arrive from the controller, so the count is awaited rather than read at
        // once.
        app.waitFor(() -> list.getAdapter().getItemCount() == 4);
        return list;
    }
}
