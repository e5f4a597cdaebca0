/*
 * Exercises the Home strategy pages through AppDriver and checks both the rendered text and what
 * the controller stores. Each test starts with a fresh event bus and controller, logs in, connects
 * to node 0 and clears toasts. openTimeSetList and openQuickStrategy open a Home tile and wait for
 * its list to fill from the controller, and switchToSecondNode drives the node picker both pages
 * share. The quick-strategy tests check videos, open the detail page and send, and the refusal
 * test fixes one field at a time so that each check is met in turn.
 */
package com.evtenex.yk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtenex.yk.activity.MainActivity;
import com.evtenex.yk.fragment.home.CreateStrategyDetailFragment;
import com.evtenex.yk.fragment.home.CreateStrategyFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ControllerStandIn;
import server.ControllerState;

import java.util.Calendar;
import java.util.List;

/**
 * Home: the time-set list of strategies and a strategy's detail (0x54), and the quick strategy
 * from the node's videos (0x47, 0x50), against the controller stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StrategyTest {

    private ControllerStandIn controller;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Resetting the event bus before and after each test keeps one test's registrations out of
        // the next.
        AppDriver.freshEventBus();
        controller = AppDriver.startController();
        app.loginToMain("123", "123");
        // The strategy created later is stored under node id 1 for this index-0 connection, so
        // list index and node id differ.
        app.connectNode(0);
        // Clears toasts left by login and connecting, so each toast check sees only toasts from
        // the test itself.
        ShadowToast.reset();
    }

    @After
    public void tearDown() throws Exception {
        app.destroy(true);
        controller.stop();
        AppDriver.freshEventBus();
    }

    @Test
    public void timeSetListOpensAStrategyWithItsShows() throws Exception {
        // 2 is the number of strategies the controller starts with.
        RecyclerView list = openTimeSetList(2);
        // Each row is the label, name, label and start time, each followed by a newline; month,
        // day and hour are not zero-padded in the date (2025-1-1), but the time is (08:00:00).
        assertEquals("策略名称：\n节日策略\n开始时间：2025-10-1 18:00:00\n", AppDriver.texts(AppDriver.row(list, 0)));
        assertEquals("策略名称：\n日常播放\n开始时间：2025-1-1 08:00:00\n", AppDriver.texts(AppDriver.row(list, 1)));

        AppDriver.row(list, 0).performClick();
        app.idle(0);
        // The detail page is a page inside the current XPageActivity, so its text comes from the
        // top page's view.
        String detail = AppDriver.texts(((XPageActivity) app.current).getTopPage().requireView());
        assertTrue(detail, detail.startsWith("<\n节日策略\n开始日期："));
        RecyclerView shows = app.page(R.id.recyclerView);
        assertEquals(2, shows.getAdapter().getItemCount());
        // Each show row gives number, mode, dotted date range, weekdays, time range and video; the
        // first show has no weekdays and the second lists two.
        assertEquals("节目0\n节目模式：假日\n节目日期：2025.10.1-2025.10.7\n节目周期：无\n节目时间：18:00:00-23:30:00\n视频信息：festival.mp4\n",
                AppDriver.texts(AppDriver.row(shows, 0)));
        assertEquals("节目1\n节目模式：常规\n节目日期：2025.1.1-2026.12.31\n节目周期：周六、周日\n节目时间：19:00:00-21:00:00\n视频信息：light_show.mp4\n",
                AppDriver.texts(AppDriver.row(shows, 1)));

        // The month argument is 1-based and shown zero-padded, so 2031, 2, 3 reads 2031-02-03.
        app.pickDate(R.id.ll_start_date, 2031, 2, 3);
        assertEquals("2031-02-03", ((TextView) app.page(R.id.tv_start_date)).getText().toString());
        app.pickTime(R.id.ll_end_time, 21, 45, 30);
        assertEquals("21:45:30", ((TextView) app.page(R.id.tv_end_time)).getText().toString());
        app.page(R.id.tv_send).performClick();
        // Sending from an existing strategy's detail only shows this toast, and no request is
        // checked.
        assertEquals("敬请期待~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timeSetListRelistsOnSwitchingTheNode() throws Exception {
        RecyclerView list = openTimeSetList(2);
        // Removing a strategy before the switch shows the list is requested again, not kept from
        // before.
        controller.getState().strategies.remove(1);
        switchToSecondNode();
        app.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("东广场屏", ((TextView) app.page(R.id.tv_dev_name)).getText().toString());
        assertTrue(AppDriver.texts(AppDriver.row(list, 0)).contains("日常播放"));
    }

    @Test
    public void quickStrategyRelistsOnSwitchingTheNode() throws Exception {
        RecyclerView grid = openQuickStrategy();
        // Two videos are checked before the switch, so the loop below proves the new list starts
        // unchecked.
        AppDriver.row(grid, 0).performClick();
        AppDriver.row(grid, 1).performClick();
        switchToSecondNode();
        // The second node has two videos, where node 0 has three.
        app.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) { // the new node's videos, unchecked
            assertEquals(i == 0 ? "light_show.mp4" : "festival.mp4", ((TextView) AppDriver.row(grid, i).findViewById(R.id.tv_show_name)).getText().toString());
            assertFalse(((SmoothCheckBox) AppDriver.row(grid, i).findViewById(R.id.iv_check)).isChecked());
        }
    }

    @Test
    public void quickStrategyIsSentAndListed() throws Exception {
        RecyclerView grid = openQuickStrategy();
        AppDriver.row(grid, 0).performClick();
        AppDriver.row(grid, 2).performClick();
        app.idle(0);
        assertTrue(((SmoothCheckBox) AppDriver.row(grid, 0).findViewById(R.id.iv_check)).isChecked());
        assertFalse(((SmoothCheckBox) AppDriver.row(grid, 1).findViewById(R.id.iv_check)).isChecked());
        app.page(R.id.tv_create).performClick();
        app.idle(0);
        String detail = AppDriver.texts(((XPageActivity) app.current).getTopPage().requireView());
        // Only the checked videos are listed, row 0's then row 2's; the unchecked row 1's video is
        // absent.
        assertTrue(detail, detail.contains("welcome.mp4\npromo_a.mp4\n") && !detail.contains("night_view.mp4"));

        app.pickDate(R.id.ll_start_date, 2030, 5, 1);
        app.pickDate(R.id.ll_end_date, 2030, 5, 28);
        app.pickTime(R.id.ll_start_time, 8, 30, 0);
        app.pickTime(R.id.ll_end_time, 20, 15, 10);
        app.page(R.id.tv_send).performClick();
        // The success toast comes after the controller answers, so the test waits for it.
        app.waitFor(() -> "新增策略成功~".equals(ShadowToast.getTextOfLatestToast()));
        // After success the page goes back to the video grid.
        assertTrue(((XPageActivity) app.current).getTopPage() instanceof CreateStrategyFragment);

        List<ControllerState.Strategy> strategies = controller.getState().strategies;
        // The two initial strategies plus the new one at index 2.
        assertEquals(3, strategies.size());
        ControllerState.Strategy created = strategies.get(2);
        assertEquals(1, created.nodeId);
        assertEquals(1, created.shows.size());
        ControllerState.Show show = created.shows.get(0);
        assertEquals(List.of("welcome.mp4", "promo_a.mp4"), show.videos);
        // Dates are stored as year, month and day exactly as picked, and times as hour, minute and
        // second.
        assertArrayEquals(new int[]{2030, 5, 1}, show.startDate);
        assertArrayEquals(new int[]{2030, 5, 28}, show.endDate);
        assertArrayEquals(new int[]{8, 30, 0}, show.startTime);
        assertArrayEquals(new int[]{20, 15, 10}, show.endTime);
        // A quick strategy's single show is stored with mode 0.
        assertEquals(0, show.mode);

        app.current.onBackPressed();
        app.idle(0);
        // Back on Home the list has three rows, and the new strategy is row 0, named with the
        // number 3 and showing its start date and time.
        RecyclerView list = openTimeSetList(3);
        assertEquals("策略名称：\n策略3\n开始时间：2030-5-1 08:30:00\n", AppDriver.texts(AppDriver.row(list, 0)));
    }

    @Test
    public void quickStrategyRefusals() throws Exception {
        RecyclerView grid = openQuickStrategy();
        app.page(R.id.tv_create).performClick();
        app.idle(0);
        // Create with nothing checked is refused with a toast and stays on the grid.
        assertEquals(app.current.getString(R.string.tip_please_select_program), ShadowToast.getTextOfLatestToast());
        assertTrue(((XPageActivity) app.current).getTopPage() instanceof CreateStrategyFragment);
        AppDriver.row(grid, 1).performClick();
        app.page(R.id.tv_create).performClick();
        app.idle(0);

        // Taken before the refusals; no refused send may add a request.
        int before = controller.getRequests().size();
        // A connection that succeeds before 发送 is pressed (another page's) sends nothing.
        app.connectElsewhere();
        // The other page's connection leaves the detail page open.
        assertTrue(((XPageActivity) app.current).getTopPage() instanceof CreateStrategyDetailFragment);
        app.pickDate(R.id.ll_start_date, 2030, 6, 2);
        // An end date one day before the start is refused before any time is checked.
        app.pickDate(R.id.ll_end_date, 2030, 6, 1);
        send("开始日期必须小于等于结束日期~");
        app.pickDate(R.id.ll_end_date, 2030, 6, 2);
        send("请选择开始时间~");
        app.pickTime(R.id.ll_start_time, 12, 0, 0);
        send("请选择结束时间~");
        // An end of 11:59:59 against a start of 12:00:00 is one second early, so it is refused.
        app.pickTime(R.id.ll_end_time, 11, 59, 59);
        send("开始时间必须小于结束时间~");
        // Half a second of idle gives any stray request time to arrive before the count is
        // compared.
        app.idle(500);
        assertEquals(before, controller.getRequests().size());

        // A picked start that parses to 0 ms (00:00:00 in UTC) is a time like any other.
        Calendar zero = Calendar.getInstance();
        // Epoch 0's fields are read in the JVM's default zone, so the picked time is the one that
        // maps to 0 ms whatever zone the test runs in.
        zero.setTimeInMillis(0);
        app.pickTime(R.id.ll_start_time, zero.get(Calendar.HOUR_OF_DAY), zero.get(Calendar.MINUTE), zero.get(Calendar.SECOND));
        app.pickTime(R.id.ll_end_time, 23, 59, 59);
        app.page(R.id.tv_send).performClick();
        app.waitFor(() -> "新增策略成功~".equals(ShadowToast.getTextOfLatestToast()));
        // Index 2 is the strategy just added after the two initial ones.
        assertArrayEquals(new int[]{zero.get(Calendar.HOUR_OF_DAY), zero.get(Calendar.MINUTE), zero.get(Calendar.SECOND)},
                controller.getState().strategies.get(2).shows.get(0).startTime);
    }

    /** Home tile bordy2: waits for the strategies the stand-in lists. */
    private RecyclerView openTimeSetList(int count) throws Exception {
        // Both helpers expect the main activity to be current, not a page left open.
        assertTrue(app.current instanceof MainActivity);
        app.click(R.id.bordy2);
        app.follow();
        RecyclerView list = app.page(R.id.recyclerView);
        // count is how many strategies the controller holds now: 2 at first, 3 after one is added.
        app.waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Home tile bordy2_2: waits for the node's videos. */
    private RecyclerView openQuickStrategy() throws Exception {
        assertTrue(app.current instanceof MainActivity);
        app.click(R.id.bordy2_2);
        app.follow();
        RecyclerView grid = app.page(R.id.recyclerView);
        // Node 0 has three videos.
        app.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        return grid;
    }

    /** On a page with 切换设备: picks the node list's second node, 东广场屏. */
    private void switchToSecondNode() {
        app.page(R.id.tv_switch_dev).performClick();
        app.idle(0);
        RecyclerView nodes = app.page(R.id.rv);
        // The node list has three nodes; the tap goes to row 1's tv_state view, not to the row
        // itself.
        app.waitFor(() -> nodes.getAdapter().getItemCount() == 3);
        AppDriver.row(nodes, 1).findViewById(R.id.tv_state).performClick();
    }

    private void send(String refusal) {
        app.page(R.id.tv_send).performClick();
        app.idle(0);
        // Each refusal shows after idle(0) with no reply needed, so the latest toast is read
        // without waiting.
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
    }
}
