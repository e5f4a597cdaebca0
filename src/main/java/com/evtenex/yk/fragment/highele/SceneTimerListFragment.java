/*
 * Shows the timers stored for one scene, which are fetched from a device over TCP. initViews marks
 * the page visible, registers for EventBus, builds the adapter and starts a Netty connection. The
 * scene-time request carrying the scene id is sent only once the connect-success event arrives.
 * The response event is then cut into 18-byte records that become SceneTimer objects, and the list
 * is reversed and handed to TimerListAdapter. isShow makes a hidden page drop every event, and
 * tcpApi decides whether the connect and response branches act at all.
 */
package com.evtenex.yk.fragment.highele;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.EleSceneInfo;
import com.evtenex.yk.bean.SceneTimer;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentTimerListBinding;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Collections;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "定时列表")
public class SceneTimerListFragment extends MyBaseFragment<FragmentTimerListBinding> {
    /**
     * Filled from the "selectScene" argument by the generated injector. Its id is the single byte
     * sent with request GET_SCENE_TIME.
     */
    EleSceneInfo sceneInfo;

    /**
     * Null until the first response is parsed; each response replaces it with a fresh list, which
     * is then passed to the adapter through refresh.
     */
    private ArrayList<SceneTimer> sceneTimers;
    private TimerListAdapter timerListAdapter;
    /**
     * Request code. Both the connect handler and the response parser act only while this is GET_SCENE_TIME.
     */
    private int tcpApi = TcpApi.GET_SCENE_TIME;
    /**
     * Set true in initViews and kept in step with visibility by onHiddenChanged; while false,
     * TcpMessageCallBack returns at once.
     */
    private boolean isShow = false;

    @Override
    protected void initArgs() {
        needArgs(this);
    }

    @Override
    protected FragmentTimerListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentTimerListBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.title_timer_list));
        return titleBar;
    }

    @Override
    protected void initViews() {
        isShow = true;
        initEventBus();
        initRecyclerView();
        // Resetting the code here means the next TCP_CONNECT_SUCCESS sends the scene-time request
        // and the next TCP_RESPONSE_BUF is parsed as timers.
        tcpApi = TcpApi.GET_SCENE_TIME;
        // No request is written here; the send happens in the TCP_CONNECT_SUCCESS branch once the
        // connection reports success.
        NettyTcpManager.getInstance().connectNetty();
    }

    private void initRecyclerView() {
        WidgetUtils.initRecyclerView(binding.recyclerView,
                DensityUtils.dp2px(1),
                getActivity().getResources().getColor(R.color.common_bg_color));
        // sceneTimers is still null at this point; the real list reaches the adapter later through
        // refresh.
        timerListAdapter = new TimerListAdapter(sceneTimers);
        binding.recyclerView.setAdapter(timerListAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) {
        // Delivered on the main thread (ThreadMode.MAIN), so the branches below can touch views
        // directly.
        if (!isShow) return;
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                if (tcpApi == TcpApi.GET_SCENE_TIME) {
                    // Initial and maximum capacity are both 1, enough for the single id byte;
                    // writeByte keeps only the low 8 bits of the id.
                    ByteBuf requestBufAll = Unpooled.buffer(1, 1);
                    requestBufAll.writeByte(sceneInfo.getId());
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, requestBufAll));
                }
                break;
            case TCP_CONNECT_ERROR:
                XToastUtils.error(getString(R.string.tip_connect_fail));
                break;
            case TCP_ORDER_INVALID:
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_the_directive_is_invalid));
                break;
            case TCP_ORDER_PERFORM_FAIL:
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_instruction_execution_failed));
                break;
            case TCP_RESPONSE_BUF:
                if (tcpApi == TcpApi.GET_SCENE_TIME) {
                    sceneTimers = new ArrayList<>();
                    ByteBuf content = (ByteBuf) event.getData();
                    //添加定时
                    int timerCount = content.array().length / 18;
                    for (int i = 0; i < timerCount; i++) {
                        SceneTimer sceneTimer = new SceneTimer();
                        sceneTimer.setSceneId(content.readByte());
                        sceneTimer.setTimerType(content.readByte());
                        // readByte is signed, so a 0xFF byte arrives as -1 and is shown as the
                        // wildcard "****". Any other value is shown with "20" placed in front.
                        int startYear = content.readByte();
                        if (startYear == -1) sceneTimer.setStartYear("****");
                        else sceneTimer.setStartYear("20" + startYear);

                        // Month and day follow the same rule: -1 becomes "**", and any other value
                        // is written as its plain decimal with no zero padding.
                        int startMonth = content.readByte();
                        if (startMonth == -1) sceneTimer.setStartMonth("**");
                        else sceneTimer.setStartMonth(startMonth + "");

                        int startDay = content.readByte();
                        if (startDay == -1) sceneTimer.setStartDay("**");
                        else sceneTimer.setStartDay(startDay + "");

                        int endYear = content.readByte();
                        if (endYear == -1) sceneTimer.setEndYear("****");
                        else sceneTimer.setEndYear("20" + endYear);

                        int endMonth = content.readByte();
                        if (endMonth == -1) sceneTimer.setEndMonth("**");
                        else sceneTimer.setEndMonth(endMonth + "");

                        int endDay = content.readByte();
                        if (endDay == -1) sceneTimer.setEndDay("**");
                        else sceneTimer.setEndDay(endDay + "");

                        // The three-byte slot holds hour, minute and second only for types 0 and
                        // 1. For the other types, two bytes are skipped and the third is the
                        // offset minute, so every record still consumes exactly 18 bytes.
                        if (sceneTimer.getTimerType() == 0 || sceneTimer.getTimerType() == 1) {
                            //定时开关和固定循环执行有时分秒
                            sceneTimer.setStartHour(content.readByte());
                            sceneTimer.setStartMinute(content.readByte());
                            sceneTimer.setStartSecond(content.readByte());
                        } else {
                            // Time fields are zeroed for these types; the adapter shows the offset
                            // instead of a clock time for types 2 to 5.
                            sceneTimer.setStartHour(0);
                            sceneTimer.setStartMinute(0);
                            sceneTimer.setStartSecond(0);
                            content.skipBytes(2);
                            sceneTimer.setOffsetMinute(content.readByte());
                        }

                        // Flags arrive from Week7 down to Week1. The adapter maps Week1 to the
                        // Monday string through Week7 to Sunday and treats only the value 1 as
                        // selected.
                        sceneTimer.setSpecifiedWeek7(content.readByte());
                        sceneTimer.setSpecifiedWeek6(content.readByte());
                        sceneTimer.setSpecifiedWeek5(content.readByte());
                        sceneTimer.setSpecifiedWeek4(content.readByte());
                        sceneTimer.setSpecifiedWeek3(content.readByte());
                        sceneTimer.setSpecifiedWeek2(content.readByte());
                        sceneTimer.setSpecifiedWeek1(content.readByte());
                        sceneTimers.add(sceneTimer);
                    }
                    // Releases the response buffer once all records are read; content must not be
                    // read after this.
                    content.release();
                    // Records are displayed in the reverse of the order they arrived, and the item
                    // numbers in bindData follow this reversed order.
                    Collections.reverse(sceneTimers);
                    // With no timers the empty view is shown over an emptied list; with timers it is
                    // hidden again.
                    if (sceneTimers.size() == 0) {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvNoData.setVisibility(View.GONE);
                    }
                    // refresh is handed the new list, so earlier rows are replaced rather than
                    // appended to.
                    timerListAdapter.refresh(sceneTimers);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Keeps isShow in step with show/hide, so TCP events arriving while the page is hidden are
        // ignored.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }

    /**
     * Binds one row per SceneTimer. The type decides the mode label, the time text and whether the
     * weekday row is visible; the date range and row number are filled for every type.
     */
    class TimerListAdapter extends BaseRecyclerAdapter<SceneTimer> {
        public TimerListAdapter(ArrayList<SceneTimer> list) {
            super(list);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_scene_timer_list;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, SceneTimer item) {
            TextView tv_num = holder.findView(R.id.tv_num);
            TextView tv_mode = holder.findView(R.id.tv_mode);
            TextView tv_time = holder.findView(R.id.tv_time);
            TextView tv_week = holder.findView(R.id.tv_week);
            TextView tv_day = holder.findView(R.id.tv_day);
            LinearLayout ll_week = holder.findView(R.id.ll_week);
            // There is no default branch, so a type outside 0 to 5 sets none of the mode, time or
            // weekday views for that row.
            switch (item.getTimerType()) {
                case 0://循环执行
                    tv_mode.setText(R.string.title_action_type_cycle);
                    ll_week.setVisibility(View.VISIBLE);
                    tv_time.setText(getString(R.string.title_action_time) + item.getStartHour() + ":" + item.getStartMinute() + ":" + item.getStartSecond());
                    ArrayList<String> weeks = new ArrayList();
                    if (item.getSpecifiedWeek1() == 1) weeks.add(getString(R.string.title_date_mon));
                    if (item.getSpecifiedWeek2() == 1) weeks.add(getString(R.string.title_date_tue));
                    if (item.getSpecifiedWeek3() == 1) weeks.add(getString(R.string.title_date_wed));
                    if (item.getSpecifiedWeek4() == 1) weeks.add(getString(R.string.title_date_thu));
                    if (item.getSpecifiedWeek5() == 1) weeks.add(getString(R.string.title_date_fri));
                    if (item.getSpecifiedWeek6() == 1) weeks.add(getString(R.string.title_date_sat));
                    if (item.getSpecifiedWeek7() == 1) weeks.add(getString(R.string.title_date_sun));
                    // Selected days are joined with commas; if no flag equals 1, the label is
                    // followed by an empty string.
                    String str = weeks.stream().collect(Collectors.joining(","));
                    tv_week.setText(getString(R.string.title_action_cycle) + str);

                    String h = item.getStartHour() + "";
                    String m = item.getStartMinute() + "";
                    String s = item.getStartSecond() + "";
                    // Each part below 10 gets a leading zero, so 7, 5 and 0 are shown as
                    // "07:05:00".
                    if (item.getStartHour() < 10) h = "0" + item.getStartHour();
                    if (item.getStartMinute() < 10) m = "0" + item.getStartMinute();
                    if (item.getStartSecond() < 10) s = "0" + item.getStartSecond();
                    tv_time.setText(getString(R.string.title_action_time) + h + ":" + m + ":" + s);
                    break;
                case 1://定时
                    tv_mode.setText(R.string.title_action_type_timer);
                    // h, m and s are the locals declared under case 0. A switch block is one
                    // scope, so this case assigns them without declaring them again.
                    h = item.getStartHour() + "";
                    m = item.getStartMinute() + "";
                    s = item.getStartSecond() + "";
                    if (item.getStartHour() < 10) h = "0" + item.getStartHour();
                    if (item.getStartMinute() < 10) m = "0" + item.getStartMinute();
                    if (item.getStartSecond() < 10) s = "0" + item.getStartSecond();
                    tv_time.setText(getString(R.string.title_action_time) + h + ":" + m + ":" + s);
                    ll_week.setVisibility(View.GONE);
                    break;
                case 2://日出前
                    tv_mode.setText(R.string.title_action_type_location);
                    // Only a positive offset is appended to the delay label. Because readByte is
                    // signed, stored bytes from 128 to 255 read as negative and fall to the plain
                    // label, as 0 does.
                    if (item.getOffsetMinute() > 0) {
                        tv_time.setText(getString(R.string.title_excution_before_sunrise_delay) + item.getOffsetMinute());
                    } else {
                        tv_time.setText(R.string.title_execution_before_sunrise);
                    }
                    ll_week.setVisibility(View.GONE);
                    break;
                case 3://日出后
                    tv_mode.setText(R.string.title_action_type_location);
                    if (item.getOffsetMinute() > 0) {
                        tv_time.setText(getString(R.string.title_excution_after_sunrise_delay) + item.getOffsetMinute());
                    } else {
                        tv_time.setText(R.string.title_excution_after_sunrise);
                    }
                    ll_week.setVisibility(View.GONE);
                    break;
                case 4://日落前
                    tv_mode.setText(R.string.title_action_type_location);
                    if (item.getOffsetMinute() > 0) {
                        tv_time.setText(getString(R.string.title_execution_time_before_sunset_delay) + item.getOffsetMinute());
                    } else {
                        tv_time.setText(R.string.title_execution_time_before_sunset);
                    }
                    ll_week.setVisibility(View.GONE);
                    break;
                case 5://日落后
                    tv_mode.setText(R.string.title_action_type_location);
                    if (item.getOffsetMinute() > 0) {
                        tv_time.setText(getString(R.string.title_execution_time_after_sunset_delay) + item.getOffsetMinute());

                    } else {
                        tv_time.setText(R.string.title_execution_time_after_sunset);
                    }
                    ll_week.setVisibility(View.GONE);
                    break;
            }

            String startYear = item.getStartYear();
            String startMonth = item.getStartMonth();
            String startDay = item.getStartDay();

            String endYear = item.getEndYear();
            String endMonth = item.getEndMonth();
            String endDay = item.getEndDay();

            // The year, month and day strings are joined as they were stored while parsing, so
            // wildcard fields appear as "****" or "**" in the range.
            tv_day.setText(getString(R.string.title_action_date) + startYear + "-" + startMonth + "-" + startDay + "---" + endYear + "-" + endMonth + "-" + endDay);
            // The row number is the 1-based adapter position, counted after the list was reversed.
            tv_num.setText(getString(R.string.title_timer_number) + (position + 1));
        }
    }

}
