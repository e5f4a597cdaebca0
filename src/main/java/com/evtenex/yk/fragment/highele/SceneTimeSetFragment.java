/*
 * Builds a scene-timer editor whose two TCP exchanges are steered by one shared field, tcpApi.
 * Each exchange first sets tcpApi and then asks NettyTcpManager to connect. The EventBus handler
 * then uses the current value to choose both the body sent on connect and how the reply is read.
 * On opening, the gateway-list reply is decoded into allGatewayList and matched by MAC against the
 * scene's own gateways to fill the adapter. Checkboxes, date pickers and the time picker write
 * into the shared sceneTimer, the three isSpecify flags and the start-time ints, which the save
 * button copies and checks before the 18-byte timer body is built.
 */
package com.evtenex.yk.fragment.highele;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.StringUtils;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.EleSceneGatewayListInfo;
import com.evtenex.yk.bean.EleSceneInfo;
import com.evtenex.yk.bean.HighGatewayBean;
import com.evtenex.yk.bean.SceneTimer;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentSceneTimeSetBinding;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.ByteUtil;
import com.evtenex.yk.utils.MyDateUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.socks.library.KLog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.data.DateUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Edits the timer of one scene. It loads the gateway list over TCP (request ELE_GATEWAY_LIST), shows the
 * scene's gateways that match it, and saves the timer (request CREATE_SCENE_TIMER). Both requests use the same
 * connect-then-send flow in TcpMessageCallBack.
 */
@Page(name = "设置定时")
public class SceneTimeSetFragment extends MyBaseFragment<FragmentSceneTimeSetBinding> implements
        View.OnClickListener{


    /**
     * Injected from the "selectScene" argument by the generated AutoWired class. initViews, the
     * adapter and the timer request all dereference it, so it must be set before the view is
     * built.
     */
    @AutoWired(name = "selectScene")
    EleSceneInfo sceneInfo;
    private GatewayListAdapter gatewayListAdapter;
    /**
     * The scene's own gateways as given by sceneInfo; initViews replaces a null list with an empty
     * one, and initViewData uses it only as the source for MAC matching.
     */
    private ArrayList<EleSceneGatewayListInfo> gatewayList;
    /**
     * What the adapter shows after a list reply: the matched gateways, plus one placeholder with
     * id -1 for scene ids 1 and 2. Rebuilt from scratch on each gateway-list reply.
     */
    private ArrayList<EleSceneGatewayListInfo> filterGatewayList;
    private TimePickerView mDatePicker;
    private TimePickerView mTimePicker;
    private String nowDataStr;
    /**
     * Hour, minute and second from the time picker; they stay 0 until a time is picked and are
     * copied into sceneTimer on save.
     */
    private int startTimeHH, startTimemm, startTimess;
    /**
     * Full dates from the pickers. The labels may mask parts with asterisks, but these keep the
     * real values so that re-checking a part can restore it and save can format it.
     */
    private Date selectStartDate;
    private Date selectEndDate;
    public static final String EDIT_SUCCESS_KEY = "editSuccessKey";
    /**
     * Selects which body the next connect sends and how the next reply is parsed; it is set right
     * before each connectNetty call.
     */
    private int tcpApi = TcpApi.ELE_GATEWAY_LIST;//当前请求
    private SceneTimer sceneTimer;
    /**
     * True while the page is visible; TcpMessageCallBack ignores every event while it is false.
     */
    private boolean isShow = false;
    /**
     * Gateways decoded from the latest list reply; cleared before each decode so that repeated
     * replies don't pile up.
     */
    private ArrayList<HighGatewayBean> allGatewayList = new ArrayList<>();
    /**
     * Whether year, month and day take part in the timer. When a flag is false, both date labels
     * show asterisks for that part and the request carries 0xFF in that part's place for both the
     * start and the end date.
     */
    private boolean isSpecifyYear = true;
    private boolean isSpecifyMonth = true;
    private boolean isSpecifyDay = true;

    /**
     * 设置标题栏
     */
    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.title_time_setting));
        return titleBar;
    }

    @Override
    protected void initArgs() {
        needArgs(this);
    }

    @Override
    protected FragmentSceneTimeSetBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSceneTimeSetBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Marked visible first so that the connect event triggered at the end of this method is
        // not dropped.
        isShow = true;
        initEventBus();
        // A fresh timer each time the view is built; the listeners and onClick fill it in.
        sceneTimer = new SceneTimer();
        // Both dates start at today, so a save works without opening a picker. The checkbox
        // listeners later split these labels on "-" and replace one of three parts.
        nowDataStr = DateUtils.date2String(DateUtils.getNowDate(), DateUtils.yyyyMMdd.get());
        selectStartDate = DateUtils.getNowDate();
        selectEndDate = DateUtils.getNowDate();
        binding.tvStartDate.setText(nowDataStr);
        binding.tvEndDate.setText(nowDataStr);
        initCheckBox();
        initRecyclerView();

        gatewayList = sceneInfo.getSceneGatewayListInfoList();
        if (gatewayList  == null)
            gatewayList = new ArrayList<>();
        //获取所有网关
        mMessageLoader.show();
        // Only the gateway list is requested here. The send itself happens in TcpMessageCallBack
        // once the connection reports success, and the loader stays up until a reply or error
        // event dismisses it.
        tcpApi = TcpApi.ELE_GATEWAY_LIST;
        NettyTcpManager.getInstance().connectNetty();
    }

    /**
     * Runs after each gateway-list reply. Every scene gateway is paired with every known gateway
     * whose macStr equals the scene gateway's MAC. Each pair gives a new entry with the known
     * gateway's name and the scene gateway's IP, id, MAC and modules. Scene gateways with id -1
     * are never matched. Example: scene gateways A and B, with only A's MAC in allGatewayList,
     * yield one entry for A.
     */
    private void initViewData() {
        filterGatewayList = new ArrayList<>();
        for (EleSceneGatewayListInfo sceneGateway : gatewayList){
            for (HighGatewayBean gateway : allGatewayList){
                if (sceneGateway.getId() != -1 && sceneGateway.getMac().equals(gateway.getMacStr())){
                    EleSceneGatewayListInfo filterEleScene = new EleSceneGatewayListInfo();
                    filterEleScene.setName(gateway.getName());
                    filterEleScene.setIPV4(sceneGateway.getIPV4());
                    filterEleScene.setId(sceneGateway.getId());
                    filterEleScene.setMac(sceneGateway.getMac());
                    filterEleScene.setModules(sceneGateway.getModules());
                    filterGatewayList.add(filterEleScene);
                }
            }
        }

        //根据场景类型，决定是否需要加入所有节点
        if (sceneInfo.getId() == 1 ||
                sceneInfo.getId() == 2){
            // For scene ids 1 and 2, an extra item with id -1 is appended. The adapter titles it
            // as all nodes, and the click listener ignores it.
            EleSceneGatewayListInfo eleSceneGatewayListInfo = new EleSceneGatewayListInfo();
            eleSceneGatewayListInfo.setId(-1);
            filterGatewayList.add(eleSceneGatewayListInfo);
        }
        // Replaces the adapter's data with the filtered list, which bindData also reads to find
        // the last row.
        gatewayListAdapter.refresh(filterGatewayList);

    }

    /**
     * One-column list with a divider colour. A click on a real gateway opens
     * SceneNodeLoopListFragment with that entry as the "EleSceneGatewayListInfo" argument.
     */
    private void initRecyclerView() {
        WidgetUtils.initRecyclerView(binding.recyclerView, 1,
                getActivity().getResources().getColor(R.color.blue4));

        gatewayListAdapter = new GatewayListAdapter(gatewayList);
        binding.recyclerView.setAdapter(gatewayListAdapter);

        gatewayListAdapter.setOnItemClickListener((itemView, item, position) -> {
            if (item.getId() == -1)
                return;
            openPage(SceneNodeLoopListFragment.class,"EleSceneGatewayListInfo",item);

        });
    }


    @Override
    protected void initListeners() {
        // Timer type 1 runs at one set time and hides the weekday rows. Type 0 repeats weekly,
        // shows the rows and relabels the time field as a start time. The chosen type decides
        // which checks onClick applies and is sent as the second request byte.
        binding.rgMode.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_time://按指定时间执行
                    sceneTimer.timerType = 1;
                    binding.llWeek1.setVisibility(View.GONE);
                    binding.llWeek2.setVisibility(View.GONE);
                    binding.tvSetTimeStr.setText(R.string.title_action_time);
                    binding.tvExeStr.setVisibility(View.GONE);
                    break;
                case R.id.rb_week://按每周执行
                    sceneTimer.timerType = 0;
                    binding.llWeek1.setVisibility(View.VISIBLE);
                    binding.llWeek2.setVisibility(View.VISIBLE);
                    binding.tvSetTimeStr.setText(R.string.title_start_time);
                    binding.tvExeStr.setText(R.string.title_action_cycle);
                    binding.tvExeStr.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });

        //点击每周
        binding.tvSpecifyWeek.setOnClickListener(v->binding.cbSpecifyWeek.performClick());
        // Tapping a weekday label toggles its checkbox through performClick, so the checkbox
        // listener keeps sceneTimer and the label colour in step.
        binding.tvSpecifyWeek1.setOnClickListener(v->binding.cbSpecifyWeek1.performClick());
        binding.tvSpecifyWeek2.setOnClickListener(v->binding.cbSpecifyWeek2.performClick());
        binding.tvSpecifyWeek3.setOnClickListener(v->binding.cbSpecifyWeek3.performClick());
        binding.tvSpecifyWeek4.setOnClickListener(v->binding.cbSpecifyWeek4.performClick());
        binding.tvSpecifyWeek5.setOnClickListener(v->binding.cbSpecifyWeek5.performClick());
        binding.tvSpecifyWeek6.setOnClickListener(v->binding.cbSpecifyWeek6.performClick());
        binding.tvSpecifyWeek7.setOnClickListener(v->binding.cbSpecifyWeek7.performClick());

        // The date labels, the time label and the save button share onClick, which tells them
        // apart by view.
        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        binding.tvSetTime.setOnClickListener(this);
    }


    /**
     * 结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) throws UnsupportedEncodingException {
        // Returning here leaves the loader, tcpApi and all lists untouched.
        if (!isShow){
            return;
        }

        // Each case branches again on tcpApi, so the same event is handled differently depending
        // on which request is outstanding.
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                // Request ELE_GATEWAY_LIST has an empty body.
                if (tcpApi == TcpApi.ELE_GATEWAY_LIST) {
                    ByteBuf buf = Unpooled.buffer(0);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, buf));
                }else if (tcpApi == TcpApi.CREATE_SCENE_TIMER){
                    // Capacity 18 matches the bytes written below. That is 1 scene id, 1 timer
                    // type, 3 start-date bytes, 3 end-date bytes, 3 time bytes and 7 weekday
                    // flags.
                    ByteBuf buf = Unpooled.buffer(18);
                    buf.writeByte(sceneInfo.getId());
                    buf.writeByte(sceneTimer.getTimerType());
                    // Only the last two characters of the yyyy string are sent, parsed as an int,
                    // so the year fits one byte. Months and days are parsed from their two-digit
                    // strings, so "07" becomes 7. When a part is not specified, 0xFF is written
                    // instead, and the "-1" stored by onClick is never parsed.
                    if (isSpecifyYear){
                        buf.writeByte(Integer.parseInt(sceneTimer.getStartYear().substring(2)));
                    }else{
                        buf.writeByte((byte)0xFF);
                    }

                    if (isSpecifyMonth){
                        buf.writeByte(Integer.parseInt(sceneTimer.getStartMonth()));
                    }else{
                        buf.writeByte((byte)0xFF);
                    }

                    if (isSpecifyDay){
                        buf.writeByte(Integer.parseInt(sceneTimer.getStartDay()));
                    }else{
                        buf.writeByte((byte)0xFF);
                    }

                    // End-date bytes use the same flags as the start date, so a part is specified
                    // for both dates or for neither.
                    if (isSpecifyYear){
                        buf.writeByte(Integer.parseInt(sceneTimer.getEndYear().substring(2)));
                    }else{
                        buf.writeByte((byte)0xFF);
                    }

                    if (isSpecifyMonth){
                        buf.writeByte(Integer.parseInt(sceneTimer.getEndMonth()));
                    }else{
                        buf.writeByte((byte)0xFF);
                    }

                    if (isSpecifyDay){
                        buf.writeByte(Integer.parseInt(sceneTimer.getEndDay()));
                    }else{
                        buf.writeByte((byte)0xFF);
                    }

                    // Time bytes come from the picker ints copied in onClick. Each weekday byte is
                    // 1 while its checkbox is checked and 0 after it is unchecked.
                    buf.writeByte(sceneTimer.getStartHour());
                    buf.writeByte(sceneTimer.getStartMinute());
                    buf.writeByte(sceneTimer.getStartSecond());
                    buf.writeByte(sceneTimer.getSpecifiedWeek1());
                    buf.writeByte(sceneTimer.getSpecifiedWeek2());
                    buf.writeByte(sceneTimer.getSpecifiedWeek3());
                    buf.writeByte(sceneTimer.getSpecifiedWeek4());
                    buf.writeByte(sceneTimer.getSpecifiedWeek5());
                    buf.writeByte(sceneTimer.getSpecifiedWeek6());
                    buf.writeByte(sceneTimer.getSpecifiedWeek7());
                    // The loader stays up; the reply comes back as a TCP_RESPONSE_BUF event.
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, buf));
                }
                break;
            case TCP_CONNECT_ERROR:
                // Every failure case dismisses the loader and shows an error, leaving the page
                // open.
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_connect_fail));
                break;
            case TCP_RESPONSE_BUF:
                mMessageLoader.dismiss();
                if (tcpApi == TcpApi.ELE_GATEWAY_LIST){
                    allGatewayList.clear();

                    //先获取所有网关
                    ByteBuf contentBuf = (ByteBuf) event.getData();
                    // The record count is the backing array's length divided by 62, using integer
                    // division. For example, 124 bytes gives 2 gateways, and 130 bytes also gives
                    // 2, leaving the remainder unread.
                    byte[] gatewayListBytes = contentBuf.array();
                    int gatewayCount = gatewayListBytes.length / 62;
                    KLog.e("网关数量：" + gatewayCount);
                    // With no records, the buffer is still released and the method returns before
                    // initViewData, so the list keeps what it showed before.
                    if (gatewayCount == 0){
                        contentBuf.release();
                        XToastUtils.error(R.string.tip_no_gateway);
                        return;
                    }
                    for (int i = 0; i < gatewayCount; i++) {
                        // Each record is read in order: an IP through ByteUtil.bf2IpStr, a 2-byte
                        // unsigned port stored as text, and a 6-byte MAC kept both as a formatted
                        // MAC and as a hex string. Then come a 20-byte ASCII model and a 30-byte
                        // name, both trimmed. initViewData compares the hex-string form against
                        // the scene MACs.
                        HighGatewayBean highGatewayBean = new HighGatewayBean();
                        highGatewayBean.setIp(ByteUtil.bf2IpStr(contentBuf));
                        highGatewayBean.setPort(contentBuf.readUnsignedShort() + "");
                        byte[] macBytes = contentBuf.readBytes(6).array();
                        highGatewayBean.setMac(ByteUtil.bytesToHexMac(macBytes));
                        highGatewayBean.setMacStr(ByteUtil.bytesToHexString(macBytes));
                        highGatewayBean.setDevModel(new String(contentBuf.readBytes(20).array(), "ASCII").trim());
                        // The name is decoded with the platform default charset, unlike the model,
                        // which is decoded as ASCII.
                        highGatewayBean.setName(new String(contentBuf.readBytes(30).array()).trim());
                        allGatewayList.add(highGatewayBean);
                    }
                    // Released once all records are read; contentBuf is not used afterwards.
                    contentBuf.release();

                    initViewData();
                } else if (tcpApi == TcpApi.CREATE_SCENE_TIMER){
                    // Any response while request CREATE_SCENE_TIMER is pending counts as a successful save.
                    XToastUtils.success(sceneInfo.getName() + getString(R.string.tip_save_success));
                    // The caller receives RESULT_OK with EDIT_SUCCESS_KEY set to true before this
                    // page is popped.
                    setFragmentResult(RESULT_OK, new Intent().putExtra(EDIT_SUCCESS_KEY, true));
                    popToBack();
                }
                break;
            case TCP_ORDER_INVALID:
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_the_directive_is_invalid));
                break;
            case TCP_ORDER_PERFORM_FAIL:
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_instruction_execution_failed));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Save copies the picked dates and time into sceneTimer and puts "-1" in place of any
        // unspecified date part. It then validates and starts the CREATE_SCENE_TIMER
        // connect-and-send flow.
        if (binding.btnOk.equals(v)) {//保存
            // The date strings come from selectStartDate and selectEndDate, not from the labels,
            // so asterisks in the display never reach sceneTimer.
            sceneTimer.startYear = DateUtils.date2String(selectStartDate, MyDateUtil.yyyy.get());
            sceneTimer.startMonth = DateUtils.date2String(selectStartDate, MyDateUtil.MM.get());
            sceneTimer.startDay = DateUtils.date2String(selectStartDate, MyDateUtil.dd.get());

            sceneTimer.endYear = DateUtils.date2String(selectEndDate, MyDateUtil.yyyy.get());
            sceneTimer.endMonth = DateUtils.date2String(selectEndDate, MyDateUtil.MM.get());
            sceneTimer.endDay = DateUtils.date2String(selectEndDate, MyDateUtil.dd.get());
            if (!isSpecifyYear){
                sceneTimer.startYear = "-1";
                sceneTimer.endYear = "-1";
            }
            if (!isSpecifyMonth){
                sceneTimer.startMonth = "-1";
                sceneTimer.endMonth = "-1";
            }
            if (!isSpecifyDay){
                sceneTimer.startDay = "-1";
                sceneTimer.endDay = "-1";
            }
            sceneTimer.startHour = startTimeHH;
            sceneTimer.startMinute = startTimemm;
            sceneTimer.startSecond = startTimess;

            // Weekly timers need at least one weekday flag equal to 1. For example, checking only
            // box 3 sets specifiedWeek3 to 1, and the check passes.
            if (sceneTimer.getTimerType() == 0 &&
                    sceneTimer.specifiedWeek1 != 1 &&
                    sceneTimer.specifiedWeek2 != 1 &&
                    sceneTimer.specifiedWeek3 != 1 &&
                    sceneTimer.specifiedWeek4 != 1 &&
                    sceneTimer.specifiedWeek5 != 1 &&
                    sceneTimer.specifiedWeek6 != 1 &&
                    sceneTimer.specifiedWeek7 != 1){
                mMessageLoader.dismiss();
                XToastUtils.error(R.string.tip_please_select_week);
                return;
            }

            // Both timer types require a picked time. The check reads the label because the three
            // time ints default to 0, which can't be told apart from a picked 00:00:00.
            if (sceneTimer.getTimerType() == 0 && StringUtils.isEmpty(binding.tvSetTime.getText().toString().trim())) {
                mMessageLoader.dismiss();
                XToastUtils.error(R.string.tip_please_select_start_time);
                return;
            }

            if (sceneTimer.getTimerType() == 1 && StringUtils.isEmpty(binding.tvSetTime.getText().toString().trim())) {
                mMessageLoader.dismiss();
                XToastUtils.error(R.string.tip_please_select_action_time);
                return;
            }

            mMessageLoader.show();
            // Set before connecting so the connect callback sends the CREATE_SCENE_TIMER body.
            tcpApi = TcpApi.CREATE_SCENE_TIMER;//当前请求
            NettyTcpManager.getInstance().connectNetty();
        } else if (binding.tvStartDate.equals(v)) {//选择开始时间
            // The start picker stores the full date and rebuilds the label from its year, month
            // and day parts. It re-applies the current asterisk masks so that the display matches
            // the isSpecify flags.
            mDatePicker = new TimePickerBuilder(this.mActivity, (date, v1) -> {
                selectStartDate = date;
                String[] showStartDateStrSS = DateUtils.date2String(date, DateUtils.yyyyMMdd.get()).split("-");

                String selectYear = showStartDateStrSS[0];
                String selectMonth = showStartDateStrSS[1];
                String selectDay = showStartDateStrSS[2];
                if (!isSpecifyYear){
                    selectYear = "****";
                }
                if (!isSpecifyMonth){
                    selectMonth = "**";
                }
                if (!isSpecifyDay){
                    selectDay = "**";
                }
                binding.tvStartDate.setText(selectYear + "-" + selectMonth + "-" + selectDay);
            }).setTitleText(getString(R.string.title_select_start_date)).build();
            mDatePicker.show();
        } else if (binding.tvEndDate.equals(v)) {
            // Works like the start picker, for selectEndDate and the end label.
            mDatePicker = new TimePickerBuilder(this.mActivity, (date, v1) -> {
                selectEndDate = date;
                String[] showEndDateStrSS = DateUtils.date2String(date, DateUtils.yyyyMMdd.get()).split("-");

                String selectYear = showEndDateStrSS[0];
                String selectMonth = showEndDateStrSS[1];
                String selectDay = showEndDateStrSS[2];
                if (!isSpecifyYear){
                    selectYear = "****";
                }
                if (!isSpecifyMonth){
                    selectMonth = "**";
                }
                if (!isSpecifyDay){
                    selectDay = "**";
                }
                binding.tvEndDate.setText(selectYear + "-" + selectMonth + "-" + selectDay);
            }).setTitleText(getString(R.string.title_please_select_endate)).build();
            mDatePicker.show();
        } else if (binding.tvSetTime.equals(v)) {
            // The picker opens at the current time and, with TimePickerType.TIME, offers only
            // hour, minute and second.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.getNowDate());

            String title = getString(R.string.title_select_start_time);

            mTimePicker = new TimePickerBuilder(getContext(), (date, v1) -> {
                // Stored as ints for the CREATE_SCENE_TIMER body; the label below shows the same time.
                startTimeHH = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.HH.get()));
                startTimemm = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.mm.get()));
                startTimess = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.ss.get()));

                binding.tvSetTime.setText(DateUtils.date2String(date, DateUtils.HHmmss.get()));
            })
                    .setType(TimePickerType.TIME)
                    .setTitleText(title)
                    .setDate(calendar)
                    .build();
            mTimePicker.show();
        }
    }


    private void initCheckBox() {
        // The year, month and day checkboxes each toggle their isSpecify flag and rewrite one
        // "-"-separated part of both date labels. A checked box restores the real value from the
        // stored date, and an unchecked one shows asterisks. Example: unchecking month turns
        // "YYYY-MM-DD" into "YYYY-**-DD", and checking it again restores MM from selectStartDate
        // or selectEndDate.
        binding.cbSpecifyYear.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isSpecifyYear = isChecked;

            String showStartDateStr = binding.tvStartDate.getText().toString();
            String selectStartYear = DateUtils.date2String(selectStartDate, MyDateUtil.yyyy.get());
            String[] showStartDateStrSS = showStartDateStr.split("-");
            if (isSpecifyYear) {
                showStartDateStr = selectStartYear +  "-" + showStartDateStrSS[1] + "-" + showStartDateStrSS[2];
            } else {
                showStartDateStr = "****-" + showStartDateStrSS[1] + "-" + showStartDateStrSS[2];
            }
            binding.tvStartDate.setText(showStartDateStr);

            String showEndDateStr = binding.tvEndDate.getText().toString();
            String selectEndYear = DateUtils.date2String(selectEndDate, MyDateUtil.yyyy.get());
            String[] showEndDateStrSS = showEndDateStr.split("-");
            String showEndDateStr1;
            if (isSpecifyYear) {
                showEndDateStr1 = selectEndYear +  "-" + showEndDateStrSS[1] + "-" + showEndDateStrSS[2];
            } else {
                showEndDateStr1 = "****-" + showEndDateStrSS[1] + "-" + showEndDateStrSS[2];
            }
            binding.tvEndDate.setText(showEndDateStr1);
        });

        binding.cbSpecifyMonth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isSpecifyMonth = isChecked;

            String showStartDateStr = binding.tvStartDate.getText().toString();
            String selectStartMonth = DateUtils.date2String(selectStartDate, MyDateUtil.MM.get());
            String[] showStartDateStrSS = showStartDateStr.split("-");
            if (isSpecifyMonth) {
                showStartDateStr = showStartDateStrSS[0] + "-" + selectStartMonth +  "-" + showStartDateStrSS[2];
            } else {
                showStartDateStr = showStartDateStrSS[0] + "-**" + "-" + showStartDateStrSS[2];
            }
            binding.tvStartDate.setText(showStartDateStr);

            String showEndDateStr = binding.tvEndDate.getText().toString();
            String selectEndMonth = DateUtils.date2String(selectEndDate, MyDateUtil.MM.get());
            String[] showEndDateStrSS = showEndDateStr.split("-");
            String showEndDateStr1;
            if (isSpecifyMonth) {
                showEndDateStr1 = showEndDateStrSS[0] + "-" + selectEndMonth +  "-" + showEndDateStrSS[2];
            } else {
                showEndDateStr1 = showEndDateStrSS[0] + "-**" + "-" + showEndDateStrSS[2];
            }
            binding.tvEndDate.setText(showEndDateStr1);
        });

        binding.cbSpecifyDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isSpecifyDay = isChecked;

            String showStartDateStr = binding.tvStartDate.getText().toString();
            String selectStartDay = DateUtils.date2String(selectStartDate, MyDateUtil.dd.get());
            String[] showStartDateStrSS = showStartDateStr.split("-");
            if (isSpecifyDay) {
                showStartDateStr = showStartDateStrSS[0] + "-" + showStartDateStrSS[1] +  "-" + selectStartDay;
            } else {
                showStartDateStr = showStartDateStrSS[0] + "-" + showStartDateStrSS[1] + "-**";
            }
            binding.tvStartDate.setText(showStartDateStr);

            String showEndDateStr = binding.tvEndDate.getText().toString();
            String selectEndDay = DateUtils.date2String(selectEndDate, MyDateUtil.dd.get());
            String[] showEndDateStrSS = showEndDateStr.split("-");
            String showEndDateStr1;
            if (isSpecifyDay) {
                showEndDateStr1 = showEndDateStrSS[0] + "-" + showEndDateStrSS[1] +  "-" + selectEndDay;
            } else {
                showEndDateStr1 = showEndDateStrSS[0] + "-" + showEndDateStrSS[1] + "-**";
            }
            binding.tvEndDate.setText(showEndDateStr1);
        });

        //1周1
        binding.cbSpecifyWeek1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each weekday box writes 1 or 0 into its specifiedWeek field and recolours its label.
            // Unchecking any day also clears the every-week box, so that box never stays checked
            // after a day is removed.
            if (isChecked){
                sceneTimer.specifiedWeek1 = 1;
                binding.tvSpecifyWeek1.setTextColor(Color.parseColor("#5e9dfb"));
            }else{
                sceneTimer.specifiedWeek1 = 0;
                binding.tvSpecifyWeek1.setTextColor(Color.parseColor("#ffffff"));
                binding.cbSpecifyWeek.setChecked(false);
            }
        });

        //2周2
        binding.cbSpecifyWeek2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                sceneTimer.specifiedWeek2 = 1;
                binding.tvSpecifyWeek2.setTextColor(Color.parseColor("#5e9dfb"));
            }else{
                sceneTimer.specifiedWeek2 = 0;
                binding.tvSpecifyWeek2.setTextColor(Color.parseColor("#ffffff"));
                binding.cbSpecifyWeek.setChecked(false);
            }
        });

        //3周3
        binding.cbSpecifyWeek3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                sceneTimer.specifiedWeek3 = 1;
                binding.tvSpecifyWeek3.setTextColor(Color.parseColor("#5e9dfb"));
            }else{
                sceneTimer.specifiedWeek3 = 0;
                binding.tvSpecifyWeek3.setTextColor(Color.parseColor("#ffffff"));
                binding.cbSpecifyWeek.setChecked(false);
            }
        });

        //4周4
        binding.cbSpecifyWeek4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                sceneTimer.specifiedWeek4 = 1;
                binding.tvSpecifyWeek4.setTextColor(Color.parseColor("#5e9dfb"));
            }else{
                sceneTimer.specifiedWeek4 = 0;
                binding.tvSpecifyWeek4.setTextColor(Color.parseColor("#ffffff"));
                binding.cbSpecifyWeek.setChecked(false);
            }
        });

        //5周5
        binding.cbSpecifyWeek5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                sceneTimer.specifiedWeek5 = 1;
                binding.tvSpecifyWeek5.setTextColor(Color.parseColor("#5e9dfb"));
            }else{
                sceneTimer.specifiedWeek5 = 0;
                binding.tvSpecifyWeek5.setTextColor(Color.parseColor("#ffffff"));
                binding.cbSpecifyWeek.setChecked(false);
            }
        });

        //6周6
        binding.cbSpecifyWeek6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                sceneTimer.specifiedWeek6 = 1;
                binding.tvSpecifyWeek6.setTextColor(Color.parseColor("#5e9dfb"));
            }else{
                sceneTimer.specifiedWeek6 = 0;
                binding.tvSpecifyWeek6.setTextColor(Color.parseColor("#ffffff"));
                binding.cbSpecifyWeek.setChecked(false);
            }
        });

        //7周7
        binding.cbSpecifyWeek7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                sceneTimer.specifiedWeek7 = 1;
                binding.tvSpecifyWeek7.setTextColor(Color.parseColor("#5e9dfb"));
            }else{
                sceneTimer.specifiedWeek7 = 0;
                binding.tvSpecifyWeek7.setTextColor(Color.parseColor("#ffffff"));
                binding.cbSpecifyWeek.setChecked(false);
            }
        });

        // Checking every-week checks all seven day boxes, whose listeners then set each
        // specifiedWeek field to 1. Unchecking it only recolours the label and leaves the days as
        // they are. That is why a single day's uncheck, which clears this box, doesn't clear the
        // other days.
        binding.cbSpecifyWeek.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                binding.tvSpecifyWeek.setTextColor(Color.parseColor("#5e9dfb"));
                binding.cbSpecifyWeek1.setChecked(true);
                binding.cbSpecifyWeek2.setChecked(true);
                binding.cbSpecifyWeek3.setChecked(true);
                binding.cbSpecifyWeek4.setChecked(true);
                binding.cbSpecifyWeek5.setChecked(true);
                binding.cbSpecifyWeek6.setChecked(true);
                binding.cbSpecifyWeek7.setChecked(true);
            }else{
                binding.tvSpecifyWeek.setTextColor(Color.parseColor("#ffffff"));
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Keeps isShow in step with visibility, so TCP events are handled again once the page is
        // shown.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }


    /**
     * Row adapter for the gateway list; every row also shows the scene name from sceneInfo.
     */
    class GatewayListAdapter extends BaseRecyclerAdapter<EleSceneGatewayListInfo> {
        public GatewayListAdapter(ArrayList<EleSceneGatewayListInfo> list) {
            super(list);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_scene_gateway_list;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, EleSceneGatewayListInfo item) {
            // The id -1 placeholder gets the all-nodes title instead of a gateway name.
            if (item.getId() == -1){
                holder.text(R.id.tv_device_title,R.string.title_all_node);
            }else{
                holder.text(R.id.tv_device_title,getString(R.string.title_node_name) + item.getName());
            }
            holder.text(R.id.tv_scene_name,getString(R.string.title_scenes_name) + sceneInfo.name);

            //只在最后一个item显示底部分割线
            View bottom_line = holder.findView(R.id.bottom_line);
            // The position is compared with filterGatewayList's size, so only the last filtered
            // row shows the bottom divider.
            if (position == filterGatewayList.size() - 1){
                bottom_line.setVisibility(View.VISIBLE);
            }else {
                bottom_line.setVisibility(View.GONE);
            }
        }
    }

}
