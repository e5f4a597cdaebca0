/*
 * Shows the current node's stored videos on the program control tab and lets the user stop
 * playback or start one chosen video over TCP. Each action only sets tcpApi and calls
 * connectNetty(). The command is built and sent when the EventBus delivers TCP_CONNECT_SUCCESS,
 * and the reply that arrives as TCP_RESPONSE_BUF is read according to the same tcpApi value. The
 * list request goes out from initRecyclerView during initViews, and its reply fills showList.
 * ShowListAdapter renders that list and writes select_item before a start command is sent. Events
 * are dropped while the tab is not visible or while ShowManageFragment.isShowManageSwitchDev is
 * true.
 */
package com.evtenex.yk.fragment.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evtenex.yk.MyApp;
import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.BaseDialog;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.NodeVideoInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentShowControlBinding;
import com.evtenex.yk.dialog.MessageDialog;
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
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 节目控制
 */
@Page(name = "节目控制")
public class ShowControlFragment extends MyBaseFragment<FragmentShowControlBinding> implements View.OnClickListener {
    /**
     * Set to true in initViews and afterwards mirrors setUserVisibleHint, so this page neither
     * sends commands nor handles replies while it is not the visible tab.
     */
    private boolean isShow;
    private int SHOW_CONTROL_REQUEST_CODE=100;
    /**
     * Backing list shared with showListAdapter by reference; each video list reply clears and
     * refills it, so it holds only the latest reply's entries.
     */
    private ArrayList<NodeVideoInfo> showList;
    private ShowListAdapter showListAdapter;
    /**
     * Video from the most recent send-button tap in ShowListAdapter; the START_SPECIFIED_VIDEO
     * payload reads its name, so it has to be set before tcpApi takes that value.
     */
    private NodeVideoInfo select_item;
    /**
     * Selects what the next TCP_CONNECT_SUCCESS sends and how the next TCP_RESPONSE_BUF is read:
     * GET_VIDEO_LIST_FOR_NODE requests the video list, START_OR_STOP_PLAY sends stop,
     * START_SPECIFIED_VIDEO sends the chosen video. It is set before
     * connectNetty() because the command goes out only from the connect callback. It is not reset
     * after a reply, so a later connect success repeats the last command.
     */
    private int tcpApi=TcpApi.GET_VIDEO_LIST_FOR_NODE;



    @Override
    protected FragmentShowControlBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentShowControlBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        return null;
    }

    @Override
    protected void initViews() {
        // Set before initRecyclerView starts the connection, so events caused by that connection
        // pass the visibility check.
        isShow=true;
        initEventBus();
        initRecyclerView();
        // When no node is selected the header fields keep their layout defaults.
        if(MyApp.currentNode!=null){
            binding.tvNodeNum.setText(MyApp.currentNode.getNo());
            binding.tvNodeName.setText(MyApp.currentNode.getName());
            binding.tvNodeIp.setText(MyApp.currentNode.getIp());
        }
        binding.tvCreate.setOnClickListener(this::onClick);
    }

    private void initRecyclerView() {
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(7), getResources().getColor(R.color.common_blue));
        showList=new ArrayList<>();
        showListAdapter=new ShowListAdapter(showList,getContext());
        binding.recyclerView.setAdapter(showListAdapter);
        // Chooses the list request, so the connect success triggered on the next line sends
        // GET_VIDEO_LIST_FOR_NODE.
        tcpApi=TcpApi.GET_VIDEO_LIST_FOR_NODE;
        NettyTcpManager.getInstance().connectNetty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage message) {
        // While the management page flag is set, every TCP event is ignored here, replies
        // included.
        if(ShowManageFragment.isShowManageSwitchDev){return;}
        if (!isShow){return;}
        switch (message.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                //连接成功发送指令
                if (tcpApi==TcpApi.GET_VIDEO_LIST_FOR_NODE){
                    // The payload is just the 2-byte node id; with a maximum capacity of 2, any
                    // larger write would throw instead of growing the buffer.
                    ByteBuf bufWriter = Unpooled.buffer(2,2);
                    bufWriter.writeShort(MyApp.currentNode.getId());//节点ID
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(TcpApi.GET_VIDEO_LIST_FOR_NODE, bufWriter));
                }else if (tcpApi==TcpApi.START_OR_STOP_PLAY){
                    // 4-byte payload: two bytes of value 1, then the node id as a big-endian
                    // short, which is Netty's default byte order.
                    ByteBuf bufWriter = Unpooled.buffer(4,4);//分配缓冲区
                    bufWriter.writeByte(1);
                    bufWriter.writeByte(1);
                    bufWriter.writeShort(MyApp.currentNode.getId());//节点ID
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, bufWriter));
                }else if(tcpApi==TcpApi.START_SPECIFIED_VIDEO){
                    // 54 = 1 + 2 + 1 + 50: a byte of 1, the node id short, another byte of 1, then
                    // a fixed 50-byte name field.
                    ByteBuf bufWriter = Unpooled.buffer(54,54);//分配缓冲区
                    bufWriter.writeByte(1);
                    bufWriter.writeShort(MyApp.currentNode.getId());
                    bufWriter.writeByte(1);
                    byte[] videoBytes=new byte[50];//长度为50的数组
                    // Uses the platform default charset. Bytes past 50 are cut off.
                    byte[] showBytes= select_item.getName().getBytes();
                    // Copies at most 50 bytes. A 60-byte name keeps only its first 50, and a
                    // 10-byte name leaves 40 zero bytes for the next loop to replace.
                    for(int i=0;i<showBytes.length && i<videoBytes.length;i++){
                        videoBytes[i]=showBytes[i];
                    }
                    // 空余部分以空格填充
                    for(int i=0;i<videoBytes.length;i++){
                        // Every zero byte becomes a space, including one inside the name, so the
                        // field never contains a zero byte.
                        if(videoBytes[i]==0){
                            videoBytes[i]=' ';
                        }
                    }
                    bufWriter.writeBytes(videoBytes);//写入文件名
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(TcpApi.START_SPECIFIED_VIDEO, bufWriter));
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
                if (tcpApi==TcpApi.GET_VIDEO_LIST_FOR_NODE){
                    showList.clear();
                    // The event data is read in place. hexDump does not move the reader index, so
                    // the log shows the whole reply before the reads below consume it.
                    ByteBuf bufReader = (ByteBuf) message.getData();
                    KLog.e("视频列表数据："+ByteBufUtil.hexDump(bufReader));
                    // Reply layout: node id short, count byte, then 56 bytes per video (50 name, 2
                    // duration, 2 width, 2 height). The count byte is unsigned, 0..255.
                    int nodeId = bufReader.readShort();
                    KLog.e("节点id："+nodeId);
                    int videoCount = bufReader.readUnsignedByte();
                    KLog.e("视频数量："+videoCount);
                    // With a count of 2, the loop consumes 2 × 56 = 112 bytes after the 3-byte
                    // header, 115 bytes in all.
                    binding.tvNodeCount.setText(String.valueOf(videoCount));
                    for (int i = 0; i <videoCount ; i++) {
                        NodeVideoInfo video=new NodeVideoInfo();
                        // readBytes(50) returns a new 50-byte buffer holding a copy, so capacity()
                        // is 50 here. That buffer is released once its bytes are in arr.
                        ByteBuf video_name = bufReader.readBytes(50);
                        byte[] arr=new byte[video_name.capacity()];
                        video_name.readBytes(arr);
                        video_name.release();
                        // Decoded with the default charset. trim() strips the space padding and
                        // also any zero bytes, since it removes every character up to U+0020.
                        video.setName(new String(arr).trim());
                        // The adapter multiplies this value by 1000 before formatting it as a time
                        // span.
                        video.setVideoTimeLen(bufReader.readShort());
                        video.setFbl_wide(bufReader.readShort());
                        video.setFbl_high(bufReader.readShort());
                        showList.add(video);
                    }
                    // Hands the adapter the same list instance it was built with, now refilled.
                    showListAdapter.refresh(showList);
                }else if (tcpApi==TcpApi.START_OR_STOP_PLAY){
                    // The reply body is not read; any reply that arrives while tcpApi is the stop
                    // command shows this toast.
                    XToastUtils.success(getString(R.string.tip_stop_success));
                }else if (tcpApi==TcpApi.START_SPECIFIED_VIDEO){
                    XToastUtils.success(getString(R.string.tip_send_success));
                }
                break;
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {

        if (v==binding.tvCreate){
            new MessageDialog.Builder(mActivity)
                        .setMessage(R.string.tip_viedo_node_stop_message)
                        .setConfirm(getString(R.string.title_stop))
                        .setCancel(getString(R.string.title_cancel))
                        .setCancelable(false)
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                // The stop command is sent only after a fresh connect succeeds,
                                // and this value then also decides how the reply is reported.
                                tcpApi=TcpApi.START_OR_STOP_PLAY;
                                NettyTcpManager.getInstance().connectNetty();
                            }
                        }).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Keeps isShow in step with tab visibility, so TCP events are handled only while this is
        // the visible page.
        isShow=isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Lists the node's videos. Each row's send button stores the item and, once confirmed,
     * triggers START_SPECIFIED_VIDEO.
     */
    class ShowListAdapter extends BaseRecyclerAdapter<NodeVideoInfo> {
        private Context mContext;
        public ShowListAdapter(ArrayList<NodeVideoInfo> dataSource, Context context) {
            super(dataSource);
            mContext=context;
        }
        @Override
        public int getItemLayoutId() {
            return R.layout.item_show_list_show_control;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position,NodeVideoInfo item) {
            // Each row shows the name, the resolution as width x height, and the duration
            // formatted by MyDateUtil.getGapTime.
            holder.text(R.id.tv_name,item.getName());
            holder.findView(R.id.tv_name).setSelected(true);

            holder.text(R.id.tv_fbl,mContext.getResources().getString(R.string.title_resolution)+item.getFbl_wide()+" x "+item.getFbl_high());
            // The stored duration is multiplied by 1000 before formatting; for example, 90 is
            // passed as 90000.
            holder.text(R.id.tv_time_length,mContext.getResources().getString(R.string.title_prog_time)+ MyDateUtil.getGapTime(item.getVideoTimeLen()*1000));
            ImageView iv_video=holder.findView(R.id.iv_video);
            // A new listener is set on each bind, so a recycled row always acts on the item it
            // currently shows.
            holder.findView(R.id.tv_xiafa).setOnClickListener(v -> {
                // Stored on tap, before the dialog is confirmed, so cancelling still leaves this
                // item as select_item.
                select_item=item;
                new MessageDialog.Builder(mActivity)
                        .setMessage(getString(R.string.tip_will_send_video)+item.getName())
                        .setConfirm(R.string.title_confirm)
                        .setCancel(mContext.getResources().getString(R.string.title_cancel))
                        .setCancelable(false)
                        .setListener(dialog -> {
                            // The switch waits for the next connect success, which builds the
                            // payload from select_item.
                            tcpApi=TcpApi.START_SPECIFIED_VIDEO;
                            NettyTcpManager.getInstance().connectNetty();
                        }).show();
            });

            iv_video.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }
}
