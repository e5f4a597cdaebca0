/*
 * Lets the user choose a start and end date and a daily start and end time for the videos handed
 * in through the router, then sends one create request over TCP. Tapping send validates the picks,
 * records the awaited command in tcpApi and opens the connection. The event bus callback then
 * packs and sends the request when the connection succeeds, and closes the page on the next
 * response buffer. The picker callbacks write the shared date, time and millis fields that both
 * the validation and the packet builder read. The isShow flag stops events that arrive while the
 * page is hidden from acting.
 */
package com.evtenex.yk.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtenex.yk.MyApp;
import com.evtenex.yk.MyConstant;
import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.BaseTcpRequestBean;
import com.evtenex.yk.bean.CreateStrategyBean;
import com.evtenex.yk.bean.CreateStrategyShowBean;
import com.evtenex.yk.bean.CreateStrategyVideoListBean;
import com.evtenex.yk.bean.QuickCreateStrategyVideoInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentCreateStartegyDetailBinding;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.ByteUtil;
import com.evtenex.yk.utils.MyDateUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.data.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import struct.CString;
import struct.JavaStruct;
import struct.StructException;

/**
 * Page where the user picks the date range and daily time window for the videos passed in, then
 * sends CREATE_STRATEGY over TCP to create one strategy for the current node.
 */
@Page(name = "策略内容")
public class CreateStrategyDetailFragment extends MyBaseFragment<FragmentCreateStartegyDetailBinding> implements View.OnClickListener {

    private TimePickerView mTimePicker;
    private TimePickerView mDatePicker;
    /**
     * Holds the command this page is waiting on: 0 until send sets CREATE_STRATEGY. Both the
     * connect and response branches act only while it holds it, the same value written to bean.cmd.
     */
    private int tcpApi = 0;
    private String nowDataStr;
    private Date selectStartDate, selectEndDate;
    private int startTimeHH, endTimeHH, startTimemm, endTimemm, startTimess, endTimess;
    // The time fields stay -1 until picked: a picked time of day can parse to 0 (midnight in UTC).
    private long selectStartDateMillis, selectEndDateMillis, selectStartTimeMills = -1, selectEndTimeMills = -1;

    /**
     * Set by the generated injector from the argument string. It must be non-null before
     * initViews, which dereferences it at once.
     */
    CreateStrategyVideoListBean createStrategyVideoListBean;
    private boolean isShow = false;

    @Override
    protected void initArgs() {
        needArgs(this);
    }

    @Override
    protected FragmentCreateStartegyDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentCreateStartegyDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Set before registering for events so that a callback arriving right after registration
        // is not dropped by the isShow check.
        isShow = true;
        initEventBus();
        // Cached for the packet builder, which runs later in the connect-success callback and
        // reads names and the count from this list.
        videoList = createStrategyVideoListBean.getQuickCreateStrategyVideoInfoList();
        // Both dates default to today. The millis values come from parsing the same day string, so
        // start and end compare equal until one is changed.
        nowDataStr = DateUtils.date2String(DateUtils.getNowDate(), DateUtils.yyyyMMdd.get());
        selectStartDate = DateUtils.getNowDate();
        selectEndDate = DateUtils.getNowDate();
        selectStartDateMillis = DateUtils.string2Millis(nowDataStr, DateUtils.yyyyMMdd.get());
        selectEndDateMillis = DateUtils.string2Millis(nowDataStr, DateUtils.yyyyMMdd.get());
        binding.tvStartDate.setText(nowDataStr);
        binding.tvEndDate.setText(nowDataStr);
        initShowList();
    }

    /**
     * 处理TCP事件：连接成功后发送新增策略指令，收到响应后返回上一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) throws StructException {
        // Every visible-or-hidden instance receives the same bus events; hidden pages return here
        // so they do not send or pop on another page's traffic.
        if (!isShow) {
            return;
        }
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS: {
                // The connection may be opened by other pages too, so the request is only built
                // once send has set tcpApi.
                if (tcpApi == TcpApi.CREATE_STRATEGY) {
                    BaseTcpRequestBean baseApiBean = new BaseTcpRequestBean<CreateStrategyBean>();
                    CreateStrategyBean bean = new CreateStrategyBean();

                    CreateStrategyShowBean[] createStrategyShowBeans = new CreateStrategyShowBean[1];
                    CreateStrategyShowBean createStrategyShowBean = new CreateStrategyShowBean();

                    // Narrowed to short. It takes 50 bytes per name, matching the CString width
                    // below, plus a fixed 24; for example, 2 videos give 2*50+24 = 124.
                    createStrategyShowBean.videosContentLen = (short) (videoList.size() * 50 + 2 + 8 + 6 + 8);
                    // Narrowed to a byte, so only list sizes up to 127 keep their value.
                    createStrategyShowBean.videoCount = (byte) videoList.size();
                    createStrategyShowBean.showMode = (byte) 0;

                    CString[] cStrings = new CString[videoList.size()];
                    for (int i = 0; i < videoList.size(); i++) {
                        byte[] nameBytes = videoList.get(i).getName().getBytes();
                        // Each name is converted with the platform default charset and padded with
                        // spaces to the fixed width of 50.
                        cStrings[i] = new CString(nameBytes, ' ', 50); // 填充字符为空格
                    }

                    createStrategyShowBean.videoNameBytes = cStrings;

                    // Each date part is obtained by formatting it alone and parsing the digits.
                    // For example, a month shown as "03" becomes 3, which is then narrowed to a
                    // byte, and the year is narrowed to a short.
                    createStrategyShowBean.startYear = (short) Integer.parseInt(DateUtils.date2String(selectStartDate, MyDateUtil.yyyy.get()));
                    createStrategyShowBean.startMonth = (byte) Integer.parseInt(DateUtils.date2String(selectStartDate, MyDateUtil.MM.get()));
                    createStrategyShowBean.startDay = (byte) Integer.parseInt(DateUtils.date2String(selectStartDate, MyDateUtil.dd.get()));

                    createStrategyShowBean.endYear = (short) Integer.parseInt(DateUtils.date2String(selectEndDate, MyDateUtil.yyyy.get()));
                    createStrategyShowBean.endMonth = (byte) Integer.parseInt(DateUtils.date2String(selectEndDate, MyDateUtil.MM.get()));
                    createStrategyShowBean.endDay = (byte) Integer.parseInt(DateUtils.date2String(selectEndDate, MyDateUtil.dd.get()));

                    // These come from the time picker callbacks. Send refuses to connect until
                    // both times are picked, so they are set by the time this runs.
                    createStrategyShowBean.startHour = (byte) startTimeHH;
                    createStrategyShowBean.startMinute = (byte) startTimemm;
                    createStrategyShowBean.startSecond = (byte) startTimess;
                    createStrategyShowBean.endHour = (byte) endTimeHH;
                    createStrategyShowBean.endMinute = (byte) endTimemm;
                    createStrategyShowBean.endSecond = (byte) endTimess;

                    // All the week fields are sent as zero.
                    createStrategyShowBean.specifiedWeek = 0;
                    createStrategyShowBean.specifiedWeek1 = 0;
                    createStrategyShowBean.specifiedWeek2 = 0;
                    createStrategyShowBean.specifiedWeek3 = 0;
                    createStrategyShowBean.specifiedWeek4 = 0;
                    createStrategyShowBean.specifiedWeek5 = 0;
                    createStrategyShowBean.specifiedWeek6 = 0;
                    createStrategyShowBean.specifiedWeek7 = 0;

                    createStrategyShowBeans[0] = createStrategyShowBean;

                    // The request carries exactly one show entry, hence the factor 1. Its length
                    // is the packed size of that entry plus 4.
                    int requestLen = 1 * JavaStruct.pack(createStrategyShowBean).length
                            + 4;

                    bean.cmd = TcpApi.CREATE_STRATEGY;
                    bean.allContentLen = (short) requestLen;
                    bean.type = 1;
                    // Requires MyApp.currentNode to be set at this point. Its id is narrowed to a
                    // short.
                    bean.nodeOrPartId = (short) MyApp.currentNode.getId();
                    bean.showCount = (byte) 1;
                    bean.showList = createStrategyShowBeans;

                    baseApiBean.data = bean;

                    // The bytes sent are produced by ByteUtil.crc from both the inner bean and its
                    // wrapper, so both must be fully filled before this call.
                    byte[] data = ByteUtil.crc(bean, baseApiBean);

                    NettyTcpManager.getInstance().sendDataNew(data);
                }
            }
            break;
            case TCP_CONNECT_ERROR:
                // A connection failure only shows a toast here; tcpApi stays set, so a later
                // successful connect would still send the request.
                XToastUtils.error("网络连接失败！");
                break;
            case TCP_ORDER_INVALID:
                // The loader is dismissed for these two failures but not for a connection error.
                mMessageLoader.dismiss();
                XToastUtils.error("指令无效");
                break;
            case TCP_ORDER_PERFORM_FAIL:
                mMessageLoader.dismiss();
                XToastUtils.error("命令执行失败");
                break;
            case TCP_RESPONSE_BUF: {
                // Any response buffer while waiting on CREATE_STRATEGY counts as success and closes the
                // page. Its content is not inspected.
                if (tcpApi == TcpApi.CREATE_STRATEGY) {
                    XToastUtils.success("新增策略成功~");
                    popToBack();
                }
            }
            break;
        }
    }

    private List<QuickCreateStrategyVideoInfo> videoList;

    /**
     * Clears earlier rows first, so calling this again rebuilds the list instead of appending
     * duplicates.
     */
    private void initShowList() {
        binding.llShowList.removeAllViews();


        for (QuickCreateStrategyVideoInfo item : createStrategyVideoListBean.getQuickCreateStrategyVideoInfoList()) {
            // Inflated with a null parent and added afterwards, one row per video. Each row shows
            // only the video name.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_show_list_for_quick_create_strategy, null);
            TextView show_name = view.findViewById(R.id.tv_show_name);
            show_name.setText(item.getName());
            binding.llShowList.addView(view);
        }
    }

    @Override
    protected void initListeners() {
        binding.tvSend.setOnClickListener(this);
        binding.llStartDate.setOnClickListener(this);
        binding.llEndDate.setOnClickListener(this);
        binding.llStartTime.setOnClickListener(this);
        binding.llEndTime.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (binding.tvSend.equals(view)) {
            // Compares day-level millis, so the same start and end day passes; only an end day
            // before the start day is rejected.
            if (selectStartDateMillis > selectEndDateMillis) {
                XToastUtils.error("开始日期必须小于等于结束日期~");
                return;
            }
            // -1 is the field default and means no time has been picked yet.
            if (selectStartTimeMills == -1) {
                XToastUtils.error("请选择开始时间~");
                return;
            }
            if (selectEndTimeMills == -1) {
                XToastUtils.error("请选择结束时间~");
                return;
            }
            // Only a strictly later start is rejected, so equal start and end times pass this
            // check.
            if (selectStartTimeMills > selectEndTimeMills) {
                XToastUtils.error("开始时间必须小于结束时间~");
                return;
            }
            //开始发送指令
            tcpApi = TcpApi.CREATE_STRATEGY;//发送
            NettyTcpManager.getInstance().connectNetty(MyConstant.TCP_SERVICE_ADDRESS, MyConstant.TCP_PORT);
        } else if (binding.llStartDate.equals(view)) {
            //选擇
            mDatePicker = new TimePickerBuilder(mActivity, (date, v) -> {
                {
                    selectStartDate = date;
                    binding.tvStartDate.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
                    // The picked date is formatted to the day string and parsed back. This gives
                    // the value compared on send with the end date, and it must match the text
                    // shown.
                    selectStartDateMillis = DateUtils.string2Millis(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()), DateUtils.yyyyMMdd.get());
                }
            }).setTitleText("选择开始日期").build();
            mDatePicker.show();


        } else if (binding.llEndDate.equals(view)) {
            //选擇
            mDatePicker = new TimePickerBuilder(mActivity, (date, v) -> {
                {
                    selectEndDate = date;
                    binding.tvEndDate.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
                    // Built the same way as the start millis, so the two stay comparable at day
                    // level.
                    selectEndDateMillis = DateUtils.string2Millis(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()), DateUtils.yyyyMMdd.get());
                }
            }).setTitleText("选择结束日期").build();
            mDatePicker.show();


        } else if (binding.llStartTime.equals(view)) {
            //选擇
            Calendar selectedDate = Calendar.getInstance();
            // The picker opens at the current clock time rather than at an earlier pick.
            selectedDate.setTime(DateUtils.getNowDate());
            mTimePicker = new TimePickerBuilder(getContext(), (date, v) -> {

                // Hour, minute and second are stored separately for the packet. For example, a
                // pick of 08:05:30 gives 8, 5 and 30.
                startTimeHH = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.HH.get()));
                startTimemm = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.mm.get()));
                startTimess = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.ss.get()));

                binding.tvStartTime.setText(DateUtils.date2String(date, DateUtils.HHmmss.get()));
                // Only the time-of-day string is parsed, so the millis compare clock times
                // regardless of the date the picker carried. This also replaces the -1 sentinel
                // checked on send.
                selectStartTimeMills = DateUtils.string2Millis(DateUtils.date2String(date, DateUtils.HHmmss.get()), DateUtils.HHmmss.get());
            }).setType(TimePickerType.TIME).setTitleText("选择开始时间").setDate(selectedDate).build();
            mTimePicker.show();


        } else if (binding.llEndTime.equals(view)) {
            //选擇
            Calendar selectedDate = Calendar.getInstance();
            selectedDate.setTime(DateUtils.getNowDate());
            mTimePicker = new TimePickerBuilder(getContext(), (date, v) -> {
                // Mirrors the start-time callback; these parts become the end hour, minute and
                // second in the packet.
                endTimeHH = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.HH.get()));
                endTimemm = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.mm.get()));
                endTimess = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.ss.get()));
                binding.tvEndTime.setText(DateUtils.date2String(date, DateUtils.HHmmss.get()));
                // Paired with selectStartTimeMills for the start-before-end check in send.
                selectEndTimeMills = DateUtils.string2Millis(DateUtils.date2String(date, DateUtils.HHmmss.get()), DateUtils.HHmmss.get());
            }).setType(TimePickerType.TIME).setTitleText("选择结束时间").setDate(selectedDate).build();
            mTimePicker.show();

        }
    }

    /**
     * 这个函数是处理 Activity 中的 Fragment 生命周期的问题
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Keeps isShow in step with hide and show transactions, so the event callback ignores
        // traffic while another page is on top.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }
}
