/*
 * Lists the time strategies held by the currently selected device, read over TCP. initViews shows
 * the current node's name, builds an empty list and starts a connection. A TCP_CONNECT_SUCCESS
 * event then sends the strategy-list request, and the following TCP_RESPONSE_BUF is decoded into
 * StrategyInfo objects with their shows and videos. Choosing another device through
 * ConnectDevFragment resets tcpApi and reconnects, which repeats the same request. Tapping a
 * strategy opens StrategyTimeSetDetailFragment with it under "selectStrategy". TCP events are
 * ignored while the fragment is hidden.
 */
package com.evtenex.yk.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.MyApp;
import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.StrategyInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentStrategyTimeSetBinding;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.MyDateUtil;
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
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "时间设置")
public class StrategyTimeSetListFragment extends MyBaseFragment<FragmentStrategyTimeSetBinding> implements View.OnClickListener {
    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.title_time_setting));
        return titleBar;
    }
    /**
     * Request code for the device picker. onFragmentResult acts on it only when the result is
     * RESULT_OK.
     */
    private static final int SWITCH_DEV_CODE = 100;
    private StrategyListAdapter strategyListAdapter;
    private ArrayList<StrategyInfo> strategyList;
    private int SET_TIME_CODE = 100;

    /**
     * Gate for TcpMessageCallBack. It is set true in initViews and then follows onHiddenChanged.
     */
    private boolean isShow = false;

    /**
     * TCP当前指令
     */
    private int tcpApi = TcpApi.GET_STRATEGY_LIST;

    @Override
    protected void initViews() {
        isShow = true;
        initEventBus();
        // Concatenating with "" turns a null name into the text "null" instead of failing, but
        // MyApp.currentNode itself must be non-null.
        binding.tvDevName.setText(""+MyApp.currentNode.getName());
        initRecyclerView();
        // Nothing is sent here. The request goes out once the TCP_CONNECT_SUCCESS event reaches
        // TcpMessageCallBack.
        NettyTcpManager.getInstance().connectNetty();
    }

    @Override
    protected FragmentStrategyTimeSetBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentStrategyTimeSetBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initListeners() {
        binding.tvSwitchDev.setOnClickListener(this);
    }

    private void initRecyclerView() {
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(7), getActivity().getResources().getColor(R.color.common_bg_color));
        strategyList = new ArrayList<>();
        strategyListAdapter = new StrategyListAdapter(strategyList);
        binding.recyclerView.setAdapter(strategyListAdapter);
        strategyListAdapter.setOnItemClickListener((itemView, item, position) -> {
            // The clicked StrategyInfo becomes the "selectStrategy" argument, which the detail
            // page's injector parses back.
            openPageForResult(StrategyTimeSetDetailFragment.class, "selectStrategy",item,SET_TIME_CODE);
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // After a device switch, the label is updated, the command is reset and a new connection
        // is made, so the list is fetched again for the new device.
        if (requestCode == SWITCH_DEV_CODE && resultCode == Activity.RESULT_OK){
            binding.tvDevName.setText(""+MyApp.currentNode.getName());
            tcpApi = TcpApi.GET_STRATEGY_LIST;
            NettyTcpManager.getInstance().connectNetty();
        }
    }

    @Override
    public void onClick(View v) {
        if (binding.tvSwitchDev.equals(v)){
            openPageForResult(ConnectDevFragment.class,SWITCH_DEV_CODE);
        }
    }

    /**
     * TCP信息反馈回调
     *
     * @param event TCP返回事件实体
     *              通过EventEnum类型 switch分支
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) {
        // Events that arrive while the page is hidden are dropped, not queued.
        if (!isShow){
            return;
        }
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                if (tcpApi == TcpApi.GET_STRATEGY_LIST) {
                    // Zero-capacity buffer, so the strategy-list request carries no payload.
                    ByteBuf byteBuf = Unpooled.buffer(0, 0);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, byteBuf));
                }
                break;
            case TCP_CONNECT_ERROR:
                XToastUtils.error(getString(R.string.tip_connect_fail));
                break;
            case TCP_RESPONSE_BUF:
                // A short buffer makes a read throw IndexOutOfBoundsException, which leaves
                // strategyList holding only the strategies parsed before the failure and skips the
                // refresh.
                if (tcpApi == TcpApi.GET_STRATEGY_LIST) {
                    // Clearing first makes each response replace the list rather than add to it.
                    strategyList.clear();
                    // Layout: an unsigned count byte, then for each strategy a 2-byte id, a
                    // 50-byte name, an unsigned show-count byte and that many show records.
                    ByteBuf response = (ByteBuf) event.getData();
                    //读取策略列表
                    int strategyCount = response.readUnsignedByte();
                    // Count bytes are read unsigned (0 to 255). Ids are read as signed values, so
                    // an id above 32767 becomes negative.
                    for (int i = 0; i < strategyCount; i++) {
                        StrategyInfo strategyInfo = new StrategyInfo();
                        int strategyId = response.readShort();
                        strategyInfo.setId(strategyId);
                        // readBytes(50) returns a separate buffer, which is released once its
                        // bytes are copied out.
                        ByteBuf strategyNameByteBuf = response.readBytes(50);
                        byte[] strategyNameBytes = new byte[strategyNameByteBuf.capacity()];
                        strategyNameByteBuf.readBytes(strategyNameBytes);
                        strategyNameByteBuf.release();
                        // Decoded with the platform default charset. trim() removes every char up
                        // to U+0020 at both ends, which includes NUL padding.
                        String strategyName = new String(strategyNameBytes).trim();
                        strategyInfo.setName(strategyName);

                        int showCount = response.readUnsignedByte();
                        strategyInfo.setShowCount(showCount);
                        List<StrategyInfo.ShowBean> showList = new ArrayList<>();
                        for (int j = 0; j < showCount; j++) {
                            StrategyInfo.ShowBean show = new StrategyInfo.ShowBean();

                            int showId = response.readShort();

                            // Unsigned video count (0 to 255), followed by one mode byte and then
                            // that many 50-byte video names.
                            int videoCount = response.readUnsignedByte();
                            show.setVideoCount(videoCount);
                            byte showMode = response.readByte();
                            show.setShowMode(showMode);
                            List<StrategyInfo.ShowBean.Video> videos = new ArrayList<>();
                            for (int k = 0; k < videoCount; k++) {
                                ByteBuf videoNameByteBuf = response.readBytes(50);
                                byte[] videoNameBytes = new byte[videoNameByteBuf.capacity()];
                                videoNameByteBuf.readBytes(videoNameBytes);
                                videoNameByteBuf.release();
                                String videoName = new String(videoNameBytes).trim();

                                StrategyInfo.ShowBean.Video video = new StrategyInfo.ShowBean.Video();
                                video.setName(videoName);
                                videos.add(video);
                            }
                            show.setVideos(videos);
                            // After the names come the start date (a 2-byte year, then one byte
                            // each for month and day) and the end date in the same layout.
                            int startYear = response.readShort();
                            show.setStartYear(startYear);
                            show.setStartMonth(response.readByte());
                            show.setStartDay(response.readByte());

                            int endYear = response.readShort();
                            show.setEndYear(endYear);
                            show.setEndMonth(response.readByte());
                            show.setEndDay(response.readByte());

                            // Start time, then end time, each as single hour, minute and second
                            // bytes.
                            show.setStartHour(response.readByte());
                            show.setStartMinute(response.readByte());
                            show.setStartSecond(response.readByte());

                            show.setEndHour(response.readByte());
                            show.setEndMinute(response.readByte());
                            show.setEndSecond(response.readByte());

                            // Eight single bytes close each show record, so a show takes 26 + 50 ×
                            // videoCount bytes; with 2 videos that is 126 bytes.
                            show.setSpecifiedWeek(response.readByte());
                            show.setSpecifiedWeek1(response.readByte());
                            show.setSpecifiedWeek2(response.readByte());
                            show.setSpecifiedWeek3(response.readByte());
                            show.setSpecifiedWeek4(response.readByte());
                            show.setSpecifiedWeek5(response.readByte());
                            show.setSpecifiedWeek6(response.readByte());
                            show.setSpecifiedWeek7(response.readByte());

                            showList.add(show);
                        }
                        strategyInfo.setShowList(showList);
                        strategyList.add(strategyInfo);
                    }
                    // Reversed, so strategies appear in the opposite order to the one in which the
                    // device sent them.
                    Collections.reverse(strategyList);
                    strategyListAdapter.refresh(strategyList);
                }
                break;
            case TCP_ORDER_PERFORM_FAIL:
                // Closes mMessageLoader before the failure toast. The invalid-directive case below
                // does the same.
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_instruction_execution_failed));
                break;
            case TCP_ORDER_INVALID:
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_the_directive_is_invalid));
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Updated before the superclass call. Becoming visible again does not re-request the list.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }

    class StrategyListAdapter extends BaseRecyclerAdapter<StrategyInfo> {

        public StrategyListAdapter(ArrayList<StrategyInfo> dataSource) {
            super(dataSource);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_strategy_list;
        }

        @Override
        public void bindData(RecyclerViewHolder baseViewHolder, int i, StrategyInfo bean) {
            // A strategy with no show has no start to display.
            StrategyInfo.ShowBean show = bean.getShowList().isEmpty() ? null : bean.getShowList().get(0);
            baseViewHolder.text(R.id.tv_name, bean.getName());
            // Year, month and day are joined as plain numbers (month 3, day 5 gives "-3-5"), while
            // hour, minute and second pass through MyDateUtil.numAdd0. A strategy with no shows
            // gets empty text.
            baseViewHolder.text(R.id.tv_time, show == null ? "" : getString(R.string.title_start_time) + show.getStartYear() + "-" + show.getStartMonth() + "-" + show.getStartDay() + " "
                    + MyDateUtil.numAdd0(show.getStartHour()) + ":" + MyDateUtil.numAdd0(show.getStartMinute()) + ":" + MyDateUtil.numAdd0(show.getStartSecond()));
        }
    }
}
