package com.evtenex.yk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtenex.yk.fragment.home.AddStrategyAddShowFragment;
import com.evtenex.yk.fragment.home.AddStrategyFragment;
import com.evtenex.yk.fragment.home.PlayStrategyFragment;
import com.evtenex.yk.fragment.home.ShowManageFragment;
import com.evtenex.yk.fragment.home.StrategyDetailDetailFragment;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.widget.LazyEasyIndicator;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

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
 * Home tile 节目管理, its third tab 播放策略: the strategy list and search, a strategy's detail,
 * issue, delete, and adding a strategy with its shows, against the controller stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayStrategyTest {

    private ControllerStandIn controller;
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.freshEventBus();
        controller = AppDriver.startController();
        ShadowToast.reset();
    }

    @After
    public void tearDown() throws Exception {
        app.destroy(true);
        controller.stop();
        AppDriver.freshEventBus();
    }

    @Test
    public void listSearchAndDetail() throws Exception {
        RecyclerView list = openStrategies();
        String first = AppDriver.texts(AppDriver.row(list, 0)); // the reply's last strategy first
        assertTrue(first, first.contains("节日策略") && first.contains("开始时间：2025-10-1 18:00:00"));
        assertTrue(AppDriver.texts(AppDriver.row(list, 1)).contains("日常播放"));
        TextView search = app.page(PlayStrategyFragment.class).findViewById(R.id.et_search);
        // The search filters rows by name as the text changes; clearing it restores both rows.
        search.setText("日常");
        app.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(AppDriver.texts(AppDriver.row(list, 0)).contains("日常播放"));
        search.setText("");
        app.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is the reply's first strategy, whose detail page lists two videos and five
        // weekdays.
        AppDriver.row(list, 1).performClick();
        app.idle(0);
        assertTrue(top() instanceof StrategyDetailDetailFragment);
        String detail = AppDriver.texts(top().requireView());
        assertTrue(detail, detail.contains("策略名称：日常播放") && detail.contains("节目模式：常规")
                && detail.contains("节目日期：2025.1.1-2026.12.31") && detail.contains("节目时间：08:00:00-22:00:00")
                && detail.contains("视频信息：welcome.mp4\npromo_a.mp4") && detail.contains("节目周期：周一、周二、周三、周四、周五"));
    }

    @Test
    public void issueStrategy() throws Exception {
        RecyclerView list = openStrategies();
        AppDriver.row(list, 1).findViewById(R.id.tv_xiafa).performClick();
        app.idle(0);
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("此操作将下发策略：日常播放"));
        app.confirm();
        app.waitFor(() -> "下发成功！".equals(ShadowToast.getTextOfLatestToast()));
        app.waitFor(() -> controller.getState().strategy(1).issued);
        assertFalse(controller.getState().strategy(2).issued);
    }

    @Test
    public void deleteStrategy() throws Exception {
        RecyclerView list = openStrategies();
        // Opening the add page and leaving it without saving must not stop a delete on the list
        // page afterwards.
        app.page(PlayStrategyFragment.class).findViewById(R.id.iv_add_strategy).performClick();
        app.idle(0);
        app.current.onBackPressed(); // the add page left without saving
        app.idle(0);
        // Row 0 is the reply's last strategy. After it is deleted, one row and one stored strategy
        // are left.
        AppDriver.row(list, 0).findViewById(R.id.tv_delete).performClick();
        app.confirm();
        app.waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        app.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(AppDriver.texts(AppDriver.row(list, 0)).contains("日常播放"));
        assertEquals(1, controller.getState().strategies.size());
    }

    @Test
    public void addStrategyWithShows() throws Exception {
        RecyclerView list = openStrategies();
        app.page(PlayStrategyFragment.class).findViewById(R.id.iv_add_strategy).performClick();
        app.idle(0);
        RecyclerView videos = openAddShow();
        // Rows 0 and 2 are welcome.mp4 and promo_a.mp4, which become the first show's videos, in
        // list order.
        AppDriver.row(videos, 0).performClick();
        AppDriver.row(videos, 2).performClick();
        app.idle(0);
        assertTrue(((SmoothCheckBox) AppDriver.row(videos, 2).findViewById(R.id.iv_check)).isChecked());
        // rb_sj is shown as the event mode and is stored as mode 2.
        click(R.id.rb_sj);
        app.pickDate(R.id.tv_start_date, 2030, 1, 2);
        app.pickDate(R.id.tv_end_date, 2030, 12, 31);
        app.pickTime(R.id.tv_start_time, 9, 30, 10);
        app.pickTime(R.id.tv_end_time, 21, 15, 5);
        // The picker fields pad to two digits, while the show row prints the date unpadded, as
        // 2030.1.2.
        assertEquals("2030-01-02", text(R.id.tv_start_date));
        assertEquals("21:15:05", text(R.id.tv_end_time));
        // Picking weekday buttons 1 and 3 sets specifiedWeek to 1 and gives the week array
        // {1,0,1,0,0,0,0}.
        click(R.id.tv_specify_week1);
        click(R.id.tv_specify_week3);
        click(R.id.btn_ok);
        assertTrue(top() instanceof AddStrategyFragment);
        RecyclerView shows = top().requireView().findViewById(R.id.recyclerView);
        String show = AppDriver.texts(AppDriver.row(shows, 0));
        assertTrue(show, show.contains("节目1") && show.contains("节目模式：事件") && show.contains("节目时间：09:30:10-21:15:05")
                && show.contains("节目日期：2030.1.2-2030.12.31") && show.contains("视频信息：welcome.mp4 promo_a.mp4")
                && show.contains("节目周期：周一、周三"));

        // Row 1 is night_view.mp4. With no mode or weekday picked, the second show is stored with
        // mode 0 and specifiedWeek 0.
        AppDriver.row(openAddShow(), 1).performClick(); // a second show: defaults but for a video and the times
        app.pickTime(R.id.tv_start_time, 6, 0, 20);
        app.pickTime(R.id.tv_end_time, 7, 0, 30);
        click(R.id.btn_ok);
        assertTrue(AppDriver.texts(AppDriver.row(shows, 1)).contains("节目2"));

        click(R.id.btn_save);
        app.waitFor(() -> "新增策略成功~".equals(ShadowToast.getTextOfLatestToast()));
        // Saving returns to ShowManageFragment. The new strategy, id 3, is on node 1 and appears
        // as row 0 with its first show's start time.
        app.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(top() instanceof ShowManageFragment);
        assertTrue(AppDriver.texts(AppDriver.row(list, 0)).contains("开始时间：2030-1-2 09:30:10"));
        ControllerState.Strategy st = controller.getState().strategy(3);
        assertEquals(1, st.nodeId);
        assertEquals(2, st.shows.size());
        ControllerState.Show sh = st.shows.get(0);
        assertEquals(List.of("welcome.mp4", "promo_a.mp4"), sh.videos);
        assertEquals(2, sh.mode);
        assertArrayEquals(new int[]{2030, 1, 2}, sh.startDate);
        assertArrayEquals(new int[]{2030, 12, 31}, sh.endDate);
        assertArrayEquals(new int[]{9, 30, 10}, sh.startTime);
        assertArrayEquals(new int[]{21, 15, 5}, sh.endTime);
        assertEquals(1, sh.specifiedWeek);
        assertArrayEquals(new int[]{1, 0, 1, 0, 0, 0, 0}, sh.week);
        sh = st.shows.get(1);
        assertEquals(List.of("night_view.mp4"), sh.videos);
        assertEquals(0, sh.mode);
        assertArrayEquals(new int[]{6, 0, 20}, sh.startTime);
        assertEquals(0, sh.specifiedWeek);
    }

    @Test
    public void addedShowsKeepTheirRowsWhenScrolled() throws Exception {
        openStrategies();
        app.page(PlayStrategyFragment.class).findViewById(R.id.iv_add_strategy).performClick();
        app.idle(0);
        // Six shows are built whose start seconds equal their index, so each row's time text
        // identifies the position it was bound for.
        for (int k = 0; k < 6; k++) { // show k starts at 06:00:0k
            AppDriver.row(openAddShow(), 0).performClick();
            app.pickTime(R.id.tv_start_time, 6, 0, k);
            app.pickTime(R.id.tv_end_time, 7, 0, 0);
            click(R.id.btn_ok);
        }
        RecyclerView shows = top().requireView().findViewById(R.id.recyclerView);
        // Sizing the list to one row high and scrolling it a row at a time makes rows get recycled
        // and rebound. At position 3, for example, a row must read 节目4 and 06:00:03.
        int h = AppDriver.row(shows, 0).getHeight(); // the list one row high, scrolled a row at a time
        shows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        shows.layout(0, 0, 1080, h);
        for (int k = 1; k < 6; k++) {
            shows.scrollBy(0, h);
            for (int i = 0; i < shows.getChildCount(); i++) {
                int position = shows.getChildAdapterPosition(shows.getChildAt(i));
                String row = AppDriver.texts(shows.getChildAt(i));
                assertTrue(row, row.startsWith("节目" + (position + 1) + "\n") && row.contains("节目时间：06:00:0" + position + "-"));
            }
        }
    }

    @Test
    public void addRefusals() throws Exception {
        openStrategies();
        app.page(PlayStrategyFragment.class).findViewById(R.id.iv_add_strategy).performClick();
        app.idle(0);
        // The request count is taken before connectElsewhere, so the 500 ms idle after save shows
        // that no request followed the refusal.
        int before = controller.getRequests().size();
        // A connection that succeeds before 保存 is pressed (another page's) sends nothing.
        app.connectElsewhere();
        click(R.id.btn_save);
        assertEquals("请先添加节目", ShadowToast.getTextOfLatestToast());
        app.idle(500);
        assertEquals(before, controller.getRequests().size());

        RecyclerView videos = openAddShow();
        // The checks run in this order: no video picked, start date after end date (6-2 against
        // 6-1), no start time, no end time, and a start not before the end (20:00:01 against
        // 19:59:59). Equal dates pass.
        click(R.id.btn_ok);
        assertEquals("请先选择节目~", ShadowToast.getTextOfLatestToast());
        AppDriver.row(videos, 1).performClick();
        app.pickDate(R.id.tv_start_date, 2030, 6, 2);
        app.pickDate(R.id.tv_end_date, 2030, 6, 1);
        click(R.id.btn_ok);
        assertEquals("开始日期必须小于等于结束日期~", ShadowToast.getTextOfLatestToast());
        app.pickDate(R.id.tv_end_date, 2030, 6, 2);
        click(R.id.btn_ok);
        assertEquals("请选择开始时间~", ShadowToast.getTextOfLatestToast());
        app.pickTime(R.id.tv_start_time, 20, 0, 1);
        click(R.id.btn_ok);
        assertEquals("请选择结束时间~", ShadowToast.getTextOfLatestToast());
        app.pickTime(R.id.tv_end_time, 19, 59, 59);
        click(R.id.btn_ok);
        assertEquals("开始时间必须小于结束时间~", ShadowToast.getTextOfLatestToast());
        assertTrue(top() instanceof AddStrategyAddShowFragment);

        // A picked start that parses to 0 ms (08:00:00 in UTC+8) is a time like any other.
        Calendar zero = Calendar.getInstance();
        // Epoch millisecond 0 read in the default zone gives the picked clock time. Under UTC+8
        // that is 08:00:00, and it must pass like any other start.
        zero.setTimeInMillis(0);
        app.pickTime(R.id.tv_start_time, zero.get(Calendar.HOUR_OF_DAY), zero.get(Calendar.MINUTE), zero.get(Calendar.SECOND));
        app.pickTime(R.id.tv_end_time, 23, 59, 59);
        click(R.id.btn_ok);
        assertTrue(top() instanceof AddStrategyFragment);
    }

    @Test
    public void addShowRelistsTheVideos() throws Exception {
        openStrategies();
        app.page(PlayStrategyFragment.class).findViewById(R.id.iv_add_strategy).performClick();
        app.idle(0);
        RecyclerView videos = openAddShow();
        AppDriver.row(videos, 1).performClick();
        AppDriver.row(videos, 2).performClick();
        // With the first video removed, the node's list is resent. Rows 1 and 2 were checked
        // before; the two rows left, now night_view.mp4 and promo_a.mp4, must come back unchecked.
        controller.getState().nodes.get(0).videos.remove(0);
        NettyTcpManager.getInstance().connectNetty(); // the node's list comes again, one video fewer
        app.waitFor(() -> videos.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) { // each row its own video, unchecked
            assertEquals(i == 0 ? "night_view.mp4" : "promo_a.mp4", ((TextView) AppDriver.row(videos, i).findViewById(R.id.tv_show_name)).getText().toString());
            assertFalse(((SmoothCheckBox) AppDriver.row(videos, i).findViewById(R.id.iv_check)).isChecked());
        }
    }

    /** The list of 播放策略, filled from the stand-in's two strategies. */
    private RecyclerView openStrategies() throws Exception {
        app.loginToMain("123", "123");
        // Connecting node 0 first gives the strategy list a node to ask for its strategies.
        app.connectNode(0);
        app.click(R.id.bordy4);
        app.follow();
        ((LazyEasyIndicator) app.view(R.id.easy_indicator2)).getTabView(2).performClick();
        app.idle(0);
        RecyclerView list = app.page(PlayStrategyFragment.class).findViewById(R.id.recyclerView);
        app.waitFor(() -> list.getAdapter().getItemCount() == 2);
        return list;
    }

    /** On the add page: 添加节目 opens, its node's videos listed. */
    private RecyclerView openAddShow() {
        click(R.id.iv_add_show);
        assertTrue(top() instanceof AddStrategyAddShowFragment);
        RecyclerView videos = top().requireView().findViewById(R.id.recyclerView);
        // The seeded node has three videos. The wait makes sure the list is filled before a test
        // picks rows.
        app.waitFor(() -> videos.getAdapter().getItemCount() == 3);
        return videos;
    }

    private void click(int id) {
        top().requireView().findViewById(id).performClick();
        // Idling after the click lets posted work, such as page pushes and toasts, run before the
        // next check.
        app.idle(0);
    }

    private String text(int id) {
        return ((TextView) top().requireView().findViewById(id)).getText().toString();
    }

    private Fragment top() {
        // The cast relies on the driver being on an XPageActivity, as it is after openStrategies.
        return ((XPageActivity) app.current).getTopPage();
    }
}
