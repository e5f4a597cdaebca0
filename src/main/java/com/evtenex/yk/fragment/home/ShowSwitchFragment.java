/*
 * Lists the videos on the current node and lets the user stop playback, all over one TCP link.
 * Each action first sets tcpApi to the request it wants and then calls connectNetty. The
 * TCP_CONNECT_SUCCESS event sends the request that matches tcpApi. The TCP_RESPONSE_BUF event that
 * follows is read according to that same tcpApi value. EventBus delivers events on the main
 * thread, and they are dropped while isShow is false. Picking another device through
 * ConnectDevFragment updates the name and requests the list again.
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
import com.evtenex.yk.bean.NodeVideoInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentShowSwitchBinding;
import com.evtenex.yk.dialog.MessageDialog;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.XToastUtils;
import com.socks.library.KLog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 节目切换
 */
@Page(name = "节目切换")
public class ShowSwitchFragment extends MyBaseFragment<FragmentShowSwitchBinding> implements RecyclerViewHolder.OnItemClickListener<NodeVideoInfo>, View.OnClickListener {
    /**
     * Request codes that tell onFragmentResult which opened page is returning a result.
     */
    private static final int SWITCH_DEV_CODE = 100;
    private static final int SWITCH_SHOW_CODE = 101;
    private ShowListAdapter showListAdapter;
    private ArrayList<NodeVideoInfo> videoList;
    /**
     * Gates the TCP callback so a hidden fragment does not react to shared connection events.
     */
    private boolean isShow = false;
    /**
     * Starts at GET_VIDEO_LIST_FOR_NODE, so the first connection made when the page opens requests
     * the video list.
     */
    private int tcpApi = TcpApi.GET_VIDEO_LIST_FOR_NODE;
    /**
     * videoPlayType keeps the play byte that was last sent, so the later response can choose its
     * toast.
     */
    private int videoPlayType, videoPauseType;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();

        titleBar.setTitle(getString(R.string.title_program_switch));

        return titleBar;
    }

    @Override
    protected void initViews() {
        isShow = true;

        initEventBus();

        // The node may not be chosen yet, so the name label is left unset in that case.
        if (MyApp.currentNode != null)
            binding.tvDevName.setText(MyApp.currentNode.getName() + "");

        initShowRecyclerView();
    }

    @Override
    protected FragmentShowSwitchBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentShowSwitchBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initListeners() {
        binding.tvSwitchDev.setOnClickListener(this);
        binding.clPause.setOnClickListener(this);
    }

    private void initShowRecyclerView() {
        WidgetUtils.initGridRecyclerView(binding.recyclerView, 2, DensityUtils.dp2px(7));

        videoList = new ArrayList<>();
        showListAdapter = new ShowListAdapter(videoList);
        showListAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(showListAdapter);

        // tcpApi still holds GET_VIDEO_LIST_FOR_NODE here, so a successful connection leads to a
        // video list request.
        NettyTcpManager.getInstance().connectNetty();
    }

    /**
     * TCP事件回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) {
        if (!isShow) {
            return;
        }

        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS://连接成功
                // With no node there is no id to send, so nothing is requested.
                if (MyApp.currentNode == null) {
                    XToastUtils.error(R.string.tip_please_connect_node);
                    break;
                }
                if (tcpApi == TcpApi.GET_VIDEO_LIST_FOR_NODE) {
                    // The payload is exactly 2 bytes: the node id as a short. writeShort keeps
                    // only the low 16 bits of the id.
                    ByteBuf byteBuf = Unpooled.buffer(2, 2);
                    byteBuf.writeShort(MyApp.currentNode.getId());

                    ByteBuf requestByteBuf = CmdSend.getInstance()
                            .getRequestByteBuf(TcpApi.GET_VIDEO_LIST_FOR_NODE, byteBuf);

                    NettyTcpManager.getInstance().sendDataNew(requestByteBuf);
                } else if (tcpApi == TcpApi.START_OR_STOP_PLAY) {
                    // The payload is 4 bytes: the type byte 0x01, a byte of value 1, then the node
                    // id as a short.
                    videoPlayType = 0x01;
                    ByteBuf byteBuf = Unpooled.buffer(4, 4);
                    byteBuf.writeByte(videoPlayType);
                    byteBuf.writeByte(1);
                    byteBuf.writeShort(MyApp.currentNode.getId());

                    ByteBuf requestByteBuf = CmdSend.getInstance()
                            .getRequestByteBuf(tcpApi, byteBuf);

                    NettyTcpManager.getInstance().sendDataNew(requestByteBuf);
                }
                break;
            case TCP_CONNECT_ERROR://连接错误回调
                XToastUtils.error(getString(R.string.tip_connect_fail));
                break;
            case TCP_RESPONSE_BUF://回调数据
                if (tcpApi == TcpApi.GET_VIDEO_LIST_FOR_NODE) {//视频列表
                    // Clearing first makes each response replace the list rather than add to it.
                    videoList.clear();
                    ByteBuf dataBuf = (ByteBuf) event.getData();
                    KLog.e("视频列表数据：" + ByteBufUtil.hexDump(dataBuf));

                    // The response holds a signed short node id and an unsigned byte count. Then
                    // come count records of 56 bytes each: a 50-byte name and three shorts. For
                    // example, a count of 2 needs 2 + 1 + 2 × 56 = 115 bytes.
                    int nodeId = dataBuf.readShort();
                    KLog.e("节点id：" + nodeId);
                    int videoCount = dataBuf.readUnsignedByte();
                    KLog.e("视频数量：" + videoCount);

                    for (int i = 0; i < videoCount; i++) {
                        NodeVideoInfo videoInfo = new NodeVideoInfo();

                        // readBytes(50) returns a new buffer that must be released after its bytes
                        // are copied. new String uses the platform default charset. trim strips
                        // the padding, since it removes NULs and spaces.
                        ByteBuf byteBuf = dataBuf.readBytes(50);
                        byte[] bytes = new byte[byteBuf.capacity()];
                        byteBuf.readBytes(bytes);
                        byteBuf.release();
                        videoInfo.setName(new String(bytes).trim());
                        // readShort is signed, so values above 32767 come out negative.
                        videoInfo.setVideoTimeLen(dataBuf.readShort());
                        videoInfo.setFbl_wide(dataBuf.readShort());
                        videoInfo.setFbl_high(dataBuf.readShort());

                        videoList.add(videoInfo);
                    }

                    // Hands the rebuilt list to the adapter, which redraws the grid.
                    showListAdapter.refresh(videoList);
                } else if (tcpApi == TcpApi.START_OR_STOP_PLAY) {
                    // The value 0x01, which is the value set when sending, selects the stop
                    // message.
                    if (videoPlayType == 0x01) {
                        XToastUtils.success(getString(R.string.tip_stop_success));
                    } else {
                        XToastUtils.success(getString(R.string.tip_success));
                    }
                }
                break;
            case TCP_ORDER_INVALID:
                // Failure replies close the loading indicator before the error toast is shown.
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_the_directive_is_invalid));
                break;
            case TCP_ORDER_PERFORM_FAIL:
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_instruction_execution_failed));
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, NodeVideoInfo showInfo, int position) {
        // The tapped video is passed to the detail page under the key "showInfo".
        openPageForResult(ShowDetailFragment.class, "showInfo", showInfo, SWITCH_SHOW_CODE);
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view against the two bound views to choose the action.
        if (binding.tvSwitchDev.equals(v)) {
            openPageForResult(ConnectDevFragment.class, SWITCH_DEV_CODE);
        } else if (binding.clPause.equals(v)) {
            new MessageDialog.Builder(mActivity)
                    .setMessage(R.string.tip_video_stop_message)
                    .setConfirm(R.string.title_stop_pause)
                    .setCancel(R.string.title_cancel)
                    .setCancelable(false)
                    .setListener(dialog -> {
                        // tcpApi must change before connectNetty so the connect handler sends the
                        // play command. It keeps this value until a new device is picked.
                        tcpApi = TcpApi.START_OR_STOP_PLAY;
                        NettyTcpManager.getInstance().connectNetty();
                    }).show();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only a confirmed device choice triggers a refresh, and MyApp.currentNode is expected to
        // be set by then.
        if (requestCode == SWITCH_DEV_CODE && resultCode == Activity.RESULT_OK) {
            binding.tvDevName.setText(MyApp.currentNode.getName() + "");

            // Switching back makes the next connection request the new node's video list.
            tcpApi = TcpApi.GET_VIDEO_LIST_FOR_NODE;
            NettyTcpManager.getInstance().connectNetty();
        }
    }

    /**
     * The adapter is built on videoList, the same list the response handler clears and refills.
     */
    class ShowListAdapter extends BaseRecyclerAdapter<NodeVideoInfo> {

        public ShowListAdapter(ArrayList<NodeVideoInfo> list) {
            super(list);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_switch_show;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, NodeVideoInfo item) {
            // Appending "" shows a null name as the text "null" instead of failing.
            holder.text(R.id.tv_show_name, item.getName() + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Follows hide and show so that events only affect the visible fragment.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }

}
