/*
 * Lets the user build one program entry for a strategy: it loads the current node's video list
 * over TCP, lets the user tick videos in a two-column grid, and gathers a play mode, a date range,
 * a time-of-day range and weekday flags into a StrategyInfo.ShowBean. initViews registers for
 * EventBus, fills in defaults and connects. The TCP_CONNECT_SUCCESS event then sends the list
 * request, and TCP_RESPONSE_BUF refills videoList, a list the adapter shares. The radio group,
 * checkbox listeners and pickers write into showBean and the selection fields as the user changes
 * them. The OK button validates these, completes showBean and returns it as the fragment result
 * before closing the page.
 */
package com.evtenex.yk.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtenex.yk.MyApp;
import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.StrategyInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentAddStrategyAddShowBinding;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.MyDateUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.socks.library.KLog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.data.DateUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 添加节目
 */
@Page(name = "添加节目")
public class AddStrategyAddShowFragment extends MyBaseFragment<FragmentAddStrategyAddShowBinding> implements RecyclerViewHolder.OnItemClickListener<StrategyInfo.ShowBean.Video>, View.OnClickListener {

    /**
     * Fixes which request and response this page handles. It is private and never reassigned here,
     * so every connect success sends the video-list request and every response buffer is parsed as
     * a video list.
     */
    private int tcpApi = TcpApi.GET_VIDEO_LIST_FOR_NODE;
    /**
     * Gate for TcpMessageCallBack. initViews sets it true and onHiddenChanged toggles it, so TCP
     * events that arrive while the page is hidden are ignored.
     */
    private boolean isShow = false;
    /**
     * The same list instance is handed to ShowListAdapter, so clearing it, refilling it and
     * calling refresh changes what the grid shows. Each Video's check value (1 ticked, anything
     * else not) is the selection that OK reads.
     */
    private ArrayList<StrategyInfo.ShowBean.Video> videoList;
    private ShowListAdapter showListAdapter;
    /**
     * Position of the last tapped row, -1 before any tap.
     */
    private int clickPosition = -1;
    /**
     * Result object built up over the session. The mode radio buttons and weekday checkboxes write
     * into it as they change, and onClick fills in the rest before returning it.
     */
    private StrategyInfo.ShowBean showBean;

    /**
     * Today's date as text in DateUtils.yyyyMMdd format, used as the default start and end date.
     */
    private String nowDataStr;
    private Date selectStartDate, selectEndDate;
    /**
     * Start of the chosen day in epoch millis. It comes from formatting the date to a date-only
     * string and parsing it back, so two picks on the same day compare equal whatever time of day
     * the picker carried.
     */
    private long selectStartDateMillis, selectEndDateMillis;
    // -1 until a time is picked: a picked time of day can parse to 0 (08:00:00 in UTC+8).
    private long selectStartTimeMills = -1, selectEndTimeMills = -1;
    /**
     * Hour, minute and second of the picked start and end times, copied into showBean at OK. They
     * stay 0 until a time is picked, but the -1 checks on the millis fields stop OK before that
     * matters.
     */
    private int startTimeHH, startTimemm, startTimess;
    private int endTimeHH, endTimemm, endTimess;
    /**
     * A new picker is built on each tap of a date or time label, and the field keeps only the
     * latest one.
     */
    private TimePickerView mDatePicker;
    private TimePickerView mTimePicker;

    @Override
    protected FragmentAddStrategyAddShowBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAddStrategyAddShowBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        // Set before connecting, because TcpMessageCallBack drops every event while this flag is
        // false, including the connect success that triggers the list request.
        isShow = true;
        initEventBus();

        // A fresh bean for each page opening. showMode starts at 0, the value that rb_cg maps to
        // in initListeners.
        showBean = new StrategyInfo.ShowBean();
        showBean.showMode = 0;
        nowDataStr = DateUtils.date2String(DateUtils.getNowDate(), DateUtils.yyyyMMdd.get());
        selectStartDate = DateUtils.getNowDate();
        selectEndDate = DateUtils.getNowDate();
        // Both dates default to today, so the start-before-end check passes unless the user
        // changes one of them.
        selectStartDateMillis = DateUtils.string2Millis(nowDataStr, DateUtils.yyyyMMdd.get());
        selectEndDateMillis = DateUtils.string2Millis(nowDataStr, DateUtils.yyyyMMdd.get());

        binding.tvStartDate.setText(nowDataStr);
        binding.tvEndDate.setText(nowDataStr);

        // The checkbox listeners write into showBean, which is created above.
        initCheckBox();
        initRecyclerView();

        // The result of the connection arrives as a TcpEventMessage in TcpMessageCallBack. The
        // video-list request is sent only from there, after TCP_CONNECT_SUCCESS.
        NettyTcpManager.getInstance().connectNetty();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Two-column grid with 7 dp spacing.
        WidgetUtils.initGridRecyclerView(binding.recyclerView, 2, DensityUtils.dp2px(7f));
        videoList = new ArrayList<>();
        showListAdapter = new ShowListAdapter(videoList);
        showListAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(showListAdapter);
    }

    @Override
    protected void initListeners() {
        // Maps radio buttons to showMode codes. rb_ljbf gives 3 and rb_sj gives 2, so the codes do
        // not follow the button order. An unmatched id leaves showMode unchanged.
        binding.rgMode.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_cg:
                    showBean.showMode = 0;
                    break;
                case R.id.rb_jr:
                    showBean.showMode = 1;
                    break;
                case R.id.rb_ljbf:
                    showBean.showMode = 3;
                    break;
                case R.id.rb_sj:
                    showBean.showMode = 2;
                    break;
            }
        });

        // Tapping a label toggles its checkbox through performClick, so the checkbox's change
        // listener in initCheckBox runs either way.
        binding.tvSpecifyYear.setOnClickListener(v -> binding.cbSpecifyYear.performClick());
        binding.tvSpecifyMonth.setOnClickListener(v -> binding.cbSpecifyMonth.performClick());
        binding.tvSpecifyDay.setOnClickListener(v -> binding.cbSpecifyDay.performClick());
        binding.tvSpecifyTime.setOnClickListener(v -> binding.cbSpecifyTime.performClick());
        binding.tvSpecifyWeek.setOnClickListener(v -> binding.cbSpecifyWeek.performClick());
        binding.tvSpecifyWeek1.setOnClickListener(v -> binding.cbSpecifyWeek1.performClick());
        binding.tvSpecifyWeek2.setOnClickListener(v -> binding.cbSpecifyWeek2.performClick());
        binding.tvSpecifyWeek3.setOnClickListener(v -> binding.cbSpecifyWeek3.performClick());
        binding.tvSpecifyWeek4.setOnClickListener(v -> binding.cbSpecifyWeek4.performClick());
        binding.tvSpecifyWeek5.setOnClickListener(v -> binding.cbSpecifyWeek5.performClick());
        binding.tvSpecifyWeek6.setOnClickListener(v -> binding.cbSpecifyWeek6.performClick());
        binding.tvSpecifyWeek7.setOnClickListener(v -> binding.cbSpecifyWeek7.performClick());

        // The four date and time labels and the OK button share onClick, which tells them apart by
        // comparing the view.
        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.tvStartTime.setOnClickListener(this);
        binding.tvEndTime.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);

    }

    /**
     * 列表项点击，切换选中状态
     */
    @Override
    public void onItemClick(View itemView, StrategyInfo.ShowBean.Video item, int position) {
        // bindData uses this to decide which row animates its checkbox.
        clickPosition = position;

        // Only the tapped index is toggled: a check of 1 becomes 0 and any other value becomes 1.
        // Tapping position 2 twice therefore leaves it as it was. refresh then rebinds the grid.
        for (int i = 0; i < videoList.size(); i++) {
            if (i == position) {
                if (videoList.get(position).getCheck() == 1) {
                    videoList.get(position).setCheck(0);
                } else {
                    videoList.get(position).setCheck(1);
                }
            }
        }
        showListAdapter.refresh(videoList);
    }

    /**
     * TCP消息回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) {
        if (!isShow) {
            return;
        }
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                if (tcpApi == TcpApi.GET_VIDEO_LIST_FOR_NODE) {  //请求当前节点的视频列表
                    // The request body is exactly two bytes, the current node id written as a
                    // big-endian 16-bit short. For example, id 5 gives 00 05. CmdSend wraps this
                    // body with the command code.
                    ByteBuf requestBuf = Unpooled.buffer(2, 2);
                    requestBuf.writeShort(MyApp.currentNode.getId());
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(TcpApi.GET_VIDEO_LIST_FOR_NODE, requestBuf));
                }
                break;
            case TCP_CONNECT_ERROR:
                XToastUtils.error("网络连接失败！");
                break;
            case TCP_RESPONSE_BUF:
                if (tcpApi == TcpApi.GET_VIDEO_LIST_FOR_NODE) {  //当前节点的视频列表

                    // Each response replaces the whole list, so ticks made before it arrives are
                    // lost.
                    videoList.clear();

                    ByteBuf contentBuf = (ByteBuf) event.getData();
                    KLog.e("视频列表数据：" + ByteBufUtil.hexDump(contentBuf));
                    // Response layout: a 2-byte node id, a 1-byte video count, then a 56-byte
                    // record per video made of a 50-byte name followed by duration, width and
                    // height as 2-byte shorts. With a count of 3, the body after the 3-byte header
                    // is 3 × 56 = 168 bytes.
                    int nodeId = contentBuf.readShort();
                    KLog.e("节点id：" + nodeId);
                    // Read unsigned, so counts up to 255 are all listed.
                    int videoNum = contentBuf.readUnsignedByte();
                    KLog.e("视频数量：" + videoNum);

                    for (int i = 0; i < videoNum; i++) {
                        StrategyInfo.ShowBean.Video video = new StrategyInfo.ShowBean.Video();
                        // readBytes(50) returns a new buffer holding its own copy of the bytes. It
                        // is copied into a 50-byte array and released straight away.
                        ByteBuf byteBuf = contentBuf.readBytes(50);
                        byte[] nameBytes = new byte[byteBuf.capacity()];
                        byteBuf.readBytes(nameBytes);
                        byteBuf.release();
                        // The name is decoded with the platform default charset. trim strips
                        // padding at or below the space character, zero bytes included.
                        video.setName(new String(nameBytes).trim());
                        // These three values are read as signed 16-bit, in the range -32768 to
                        // 32767.
                        video.setVideoTimeLen(contentBuf.readShort());
                        video.setFbl_wide(contentBuf.readShort());
                        video.setFbl_high(contentBuf.readShort());
                        videoList.add(video);

                    }
                    showListAdapter.refresh(videoList);
                }
                break;
            case TCP_ORDER_INVALID:
                // Both failure replies close the loading dialog before showing their error.
                mMessageLoader.dismiss();
                XToastUtils.error("指令无效");
                break;
            case TCP_ORDER_PERFORM_FAIL:
                mMessageLoader.dismiss();
                XToastUtils.error("命令执行失败");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each failed check shows a toast and returns, leaving the page open and its state
        // unchanged. The result is built only once every check passes.
        if (binding.btnOk.equals(v)) {
            //已选中的节目
            ArrayList<StrategyInfo.ShowBean.Video> videoFilterList = new ArrayList<>();
            for (StrategyInfo.ShowBean.Video video : videoList) {
                if (video.getCheck() == 1) {
                    videoFilterList.add(video);
                }
            }

            if (videoFilterList.size() == 0) {
                XToastUtils.error("请先选择节目~");
                return;
            }

            // The dates compare at day precision (see selectStartDateMillis), so equal days pass.
            // A start of today with an end of yesterday is rejected.
            if (selectStartDateMillis > selectEndDateMillis) {
                XToastUtils.error("开始日期必须小于等于结束日期~");
                return;
            }

            // -1 stands for "not picked yet", since these fields are only set in the time picker
            // callbacks.
            if (selectStartTimeMills == -1) {
                XToastUtils.error("请选择开始时间~");
                return;
            }
            if (selectEndTimeMills == -1) {
                XToastUtils.error("请选择结束时间~");
                return;
            }
            // Both millis come from parsing only the HH:mm:ss text, so this compares times of day
            // on one fixed day. 09:30:00 to 18:00:00 passes, 18:00:00 to 09:30:00 is rejected, and
            // equal times pass.
            if (selectStartTimeMills > selectEndTimeMills) {
                XToastUtils.error("开始时间必须小于结束时间~");
                return;
            }

            // The filtered list holds the same Video objects as videoList, in grid order.
            showBean.videos = videoFilterList;
            showBean.videoCount = videoFilterList.size();
            // Year, month and day are taken from the picked Date objects by formatting each part
            // and parsing it as an int. A start date in March gives startMonth 3.
            showBean.startYear = Integer.parseInt(DateUtils.date2String(selectStartDate, MyDateUtil.yyyy.get()));
            showBean.startMonth = Integer.parseInt(DateUtils.date2String(selectStartDate, MyDateUtil.MM.get()));
            showBean.startDay = Integer.parseInt(DateUtils.date2String(selectStartDate, MyDateUtil.dd.get()));
            showBean.endYear = Integer.parseInt(DateUtils.date2String(selectEndDate, MyDateUtil.yyyy.get()));
            showBean.endMonth = Integer.parseInt(DateUtils.date2String(selectEndDate, MyDateUtil.MM.get()));
            showBean.endDay = Integer.parseInt(DateUtils.date2String(selectEndDate, MyDateUtil.dd.get()));
            showBean.startHour = startTimeHH;
            showBean.startMinute = startTimemm;
            showBean.startSecond = startTimess;
            showBean.endHour = endTimeHH;
            showBean.endMinute = endTimemm;
            showBean.endSecond = endTimess;

            //指定星期
            if (showBean.specifiedWeek1 == 1 || showBean.specifiedWeek2 == 1 || showBean.specifiedWeek3 == 1 || showBean.specifiedWeek4 == 1
                    || showBean.specifiedWeek5 == 1 || showBean.specifiedWeek6 == 1 || showBean.specifiedWeek7 == 1) {
                showBean.specifiedWeek = 1;
            } else {
                showBean.specifiedWeek = 0;
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The receiving page reads the result under this key.
            bundle.putSerializable("add_show", showBean);
            intent.putExtras(bundle);
            // setFragmentResult with RESULT_OK, then popToBack, hands the intent to the page below
            // and closes this one.
            setFragmentResult(RESULT_OK, intent);
            popToBack();
        } else if (binding.tvStartDate.equals(v)) {
            // The callback stores the Date for the year, month and day fields, shows it as text,
            // and derives the day-start millis used in the order check.
            mDatePicker = new TimePickerBuilder(mActivity, (date, v1) -> {
                //时间选择后回调
                selectStartDate = date;
                binding.tvStartDate.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
                selectStartDateMillis = DateUtils.string2Millis(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()), DateUtils.yyyyMMdd.get());
            })
                    .setTitleText("选择开始日期")
                    .build();
            mDatePicker.show();
        } else if (binding.tvEndDate.equals(v)) {
            mDatePicker = new TimePickerBuilder(mActivity, (date, v12) -> {
                //时间选择后回调
                selectEndDate = date;
                binding.tvEndDate.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
                selectEndDateMillis = DateUtils.string2Millis(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()), DateUtils.yyyyMMdd.get());
            })
                    .setTitleText("选择结束日期")
                    .build();
            mDatePicker.show();
        } else if (binding.tvStartTime.equals(v)) {
            // The time picker opens at the current time of day.
            Calendar calendar = Calendar.getInstance();
            Date now = DateUtils.getNowDate();
            calendar.setTime(now);
            mTimePicker = new TimePickerBuilder(getContext(), (date, v13) -> {//选中事件回调
                // Keeps the parts as ints for showBean and the parsed HH:mm:ss millis for the
                // order check. Setting the millis is what clears the -1 "not picked" state.
                startTimeHH = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.HH.get()));
                startTimemm = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.mm.get()));
                startTimess = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.ss.get()));
                binding.tvStartTime.setText(DateUtils.date2String(date, DateUtils.HHmmss.get()));
                selectStartTimeMills = DateUtils.string2Millis(DateUtils.date2String(date, DateUtils.HHmmss.get()), DateUtils.HHmmss.get());
            }).setType(TimePickerType.TIME).setTitleText("选择开始时间")
                    .setDate(calendar)
                    .build();
            mTimePicker.show();
        } else if (binding.tvEndTime.equals(v)) {
            Calendar calendar = Calendar.getInstance();
            Date now = DateUtils.getNowDate();
            calendar.setTime(now);
            mTimePicker = new TimePickerBuilder(getContext(), (date, v14) -> {
                endTimeHH = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.HH.get()));
                endTimemm = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.mm.get()));
                endTimess = Integer.parseInt(DateUtils.date2String(date, MyDateUtil.ss.get()));
                binding.tvEndTime.setText(DateUtils.date2String(date, DateUtils.HHmmss.get()));
                selectEndTimeMills = DateUtils.string2Millis(DateUtils.date2String(date, DateUtils.HHmmss.get()), DateUtils.HHmmss.get());
            }).setType(TimePickerType.TIME).setTitleText("选择结束时间")
                    .setDate(calendar)
                    .build();
            mTimePicker.show();
        }
    }

    /**
     * 初始化所有指定复选框
     */
    private void initCheckBox() {
        // The year, month, day and time boxes only recolour their label (#5e9dfb when ticked,
        // #ffffff when not) and write nothing to showBean.
        binding.cbSpecifyYear.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.tvSpecifyYear.setTextColor(Color.parseColor("#5e9dfb"));
            } else {
                binding.tvSpecifyYear.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        binding.cbSpecifyMonth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.tvSpecifyMonth.setTextColor(Color.parseColor("#5e9dfb"));
            } else {
                binding.tvSpecifyMonth.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        binding.cbSpecifyDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.tvSpecifyDay.setTextColor(Color.parseColor("#5e9dfb"));
            } else {
                binding.tvSpecifyDay.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        binding.cbSpecifyTime.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.tvSpecifyTime.setTextColor(Color.parseColor("#5e9dfb"));
            } else {
                binding.tvSpecifyTime.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        // This box writes showBean.specifiedWeek, but onClick recomputes that field from the seven
        // day flags at OK.
        binding.cbSpecifyWeek.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showBean.specifiedWeek = 1;
                binding.tvSpecifyWeek.setTextColor(Color.parseColor("#5e9dfb"));
            } else {
                binding.tvSpecifyWeek.setTextColor(Color.parseColor("#ffffff"));
                showBean.specifiedWeek = 0;
            }
        });

        // Each day box keeps its own flag in showBean, 1 when ticked and 0 when not. These seven
        // flags decide specifiedWeek at OK.
        binding.cbSpecifyWeek1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showBean.specifiedWeek1 = 1;
                binding.tvSpecifyWeek1.setTextColor(Color.parseColor("#5e9dfb"));
            } else {
                showBean.specifiedWeek1 = 0;
                binding.tvSpecifyWeek1.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        binding.cbSpecifyWeek2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showBean.specifiedWeek2 = 1;
                binding.tvSpecifyWeek2.setTextColor(Color.parseColor("#5e9dfb"));
            } else {
                showBean.specifiedWeek2 = 0;
                binding.tvSpecifyWeek2.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        binding.cbSpecifyWeek3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showBean.specifiedWeek3 = 1;
                binding.tvSpecifyWeek3.setTextColor(Color.parseColor("#5e9dfb"));
            } else {
                showBean.specifiedWeek3 = 0;
                binding.tvSpecifyWeek3.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        binding.cbSpecifyWeek4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showBean.specifiedWeek4 = 1;
                binding.tvSpecifyWeek4.setTextColor(Color.parseColor("#5e9dfb"));
            } else {
                showBean.specifiedWeek4 = 0;
                binding.tvSpecifyWeek4.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        binding.cbSpecifyWeek5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showBean.specifiedWeek5 = 1;
                binding.tvSpecifyWeek5.setTextColor(Color.parseColor("#5e9dfb"));
            } else {
                showBean.specifiedWeek5 = 0;
                binding.tvSpecifyWeek5.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        binding.cbSpecifyWeek6.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showBean.specifiedWeek6 = 1;
                binding.tvSpecifyWeek6.setTextColor(Color.parseColor("#5e9dfb"));
            } else {
                showBean.specifiedWeek6 = 0;
                binding.tvSpecifyWeek6.setTextColor(Color.parseColor("#ffffff"));
            }
        });

        binding.cbSpecifyWeek7.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showBean.specifiedWeek7 = 1;
                binding.tvSpecifyWeek7.setTextColor(Color.parseColor("#5e9dfb"));
            } else {
                showBean.specifiedWeek7 = 0;
                binding.tvSpecifyWeek7.setTextColor(Color.parseColor("#ffffff"));
            }
        });
    }

    /**
     * 页面显示/隐藏状态变化时回调
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // isShow mirrors the page's visibility, so TCP events are handled only while the page is
        // shown.
        if (hidden) {
            isShow = false;
        } else {
            isShow = true;
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Binds Video items to grid rows. Its list is the fragment's videoList, so refreshing with
     * that list redraws the grid from the current check values.
     */
    class ShowListAdapter extends BaseRecyclerAdapter<StrategyInfo.ShowBean.Video> {

        public ShowListAdapter(ArrayList<StrategyInfo.ShowBean.Video> list) {
            super(list);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_switch_show_for_create;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, StrategyInfo.ShowBean.Video item) {

            TextView tv_show_name = holder.findView(R.id.tv_show_name);
            tv_show_name.setText("" + item.getName());
            tv_show_name.setSelected(true);
            SmoothCheckBox iv_check = holder.findView(R.id.iv_check);
            // With the checkbox not clickable, the row's click listener, onItemClick, does the
            // toggling.
            iv_check.setClickable(false);

            // Only the clicked row animates its checkbox; every other row, recycled or not, shows
            // its own check value at once.
            if (clickPosition == position) {
                // A second argument of true animates the change of state.
                if (item.getCheck() == 1) {
                    iv_check.setChecked(true, true);
                } else {
                    iv_check.setChecked(false, true);

                }

            } else {
                iv_check.setChecked(item.getCheck() == 1, false);
            }

        }


    }
}
