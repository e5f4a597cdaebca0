/*
 * Picks a device node for the rest of the app through two rounds of connect, send and parse over
 * the shared Netty manager. tcpApi selects both the request sent on connect and the reply that is
 * parsed, and replies with any other command are ignored. The node list comes from fixed-size
 * binary records. An online reply for the last tapped node hands that node to a one-shot static
 * listener, or else posts an EventBus message and sets a fragment result, and then the page pops.
 * isShow keeps a hidden page from reacting to shared TCP events.
 */
package com.evtenex.yk.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evtenex.yk.MyApp;
import com.evtenex.yk.MyConstant;
import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.adapter.ConnectDevListAdapter;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.NodeBean;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentConnectDevBinding;
import com.evtenex.yk.eventbus.EventEnum;
import com.evtenex.yk.eventbus.MyEventMessage;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.XToastUtils;
import com.socks.library.KLog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opens by requesting the node list (GET_ALL_NODE_LIST). Tapping a node sends an online query
 * (GET_NODE_ONLINE), and an online node becomes MyApp.currentNode.
 */
@Page(name = "连接设备")
public class ConnectDevFragment extends MyBaseFragment<FragmentConnectDevBinding> {

    /**
     * Created in the constructor and only ever appended to, so a repeated list reply adds the
     * nodes again.
     */
    private ArrayList<NodeBean> nodeList;
    private ConnectDevListAdapter connectDevListAdapter;

    /**
     * The node last tapped. Online replies carrying a different id are dropped.
     */
    private NodeBean clickNode;

    /**
     * One-shot and static, so a caller can register before this page exists. It is cleared after
     * use and when the page closes. When null, the result goes out via EventBus and a fragment
     * result instead.
     */
    public static ConnectDevFragment.OnConnectDevListener mOnConnectDevListener;
    public static void setOnConnectDevListener(ConnectDevFragment.OnConnectDevListener onConnectDevListener) {
        mOnConnectDevListener = onConnectDevListener;
    }

    /**
     * 连接结果回调
     */
    public interface OnConnectDevListener {
        /**
         * Called at most once per registration, on the main thread, with the node just confirmed
         * online.
         */
        void connectDevResult(NodeBean nodeBean);
    }

    //请求码，请求命令集
    private int tcpApi = TcpApi.GET_ALL_NODE_LIST;
    private boolean isShow = false;

    /**
     * The list exists before initViews so the adapter can be built over it.
     */
    public ConnectDevFragment() {
        nodeList = new ArrayList<>();
    }

    @Override
    protected FragmentConnectDevBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentConnectDevBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.title_connect_device));
        return titleBar;
    }

    @Override
    protected void initViews() {
        initEventBus();
        isShow = true;
        mMessageLoader = setMessageLoader(getString(R.string.tip_scanning));
        connectDevListAdapter = new ConnectDevListAdapter(nodeList);
        WidgetUtils.initRecyclerView(binding.rv, DensityUtils.dp2px(0.5f), getActivity().getResources().getColor(R.color.picture_color_9b));
        binding.rv.setAdapter(connectDevListAdapter);

        // tcpApi must switch to GET_NODE_ONLINE before connecting, because the connect-success event picks
        // the request from it.
        connectDevListAdapter.setOnConnectClickListener(position -> {
            // The position indexes nodeList, which is the same list handed to the adapter.
            clickNode = nodeList.get(position);
            mMessageLoader = setMessageLoader(getString(R.string.tip_connecting));
            tcpApi = TcpApi.GET_NODE_ONLINE;
            // Each tap opens a fresh connection, and the online query is sent from the
            // connect-success event.
            NettyTcpManager.getInstance().connectNetty(MyConstant.TCP_SERVICE_ADDRESS, MyConstant.TCP_PORT);
        });

        // Starts the first round. tcpApi still holds GET_ALL_NODE_LIST here, so connect success
        // requests the list.
        mMessageLoader.show();
        NettyTcpManager.getInstance().connectNetty(MyConstant.TCP_SERVICE_ADDRESS, MyConstant.TCP_PORT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) {
        if (!isShow) {
            return;
        }
        // Dismissed for every event while visible, before the type is checked, so even ignored
        // replies stop the loader.
        mMessageLoader.dismiss();
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                if (tcpApi == TcpApi.GET_ALL_NODE_LIST) {
                    /**
                     * 请求查询全部节点
                     */
                    //包体
                    ByteBuf body = Unpooled.buffer(0, 0);
                    //请求数据
                    ByteBuf request = CmdSend.getInstance().getRequestByteBuf(TcpApi.GET_ALL_NODE_LIST, body);
                    //TCP发送请求
                    NettyTcpManager.getInstance().sendDataNew(request);
                } else if (tcpApi == TcpApi.GET_NODE_ONLINE) {
                    /**
                     * 请求点击节点当前是否在线
                     */
                    //包体
                    ByteBuf body = Unpooled.buffer(2, 2);
                    // The body is the 2-byte node id. writeShort keeps the low 16 bits, written
                    // big-endian.
                    body.writeShort(clickNode.getId());
                    //请求数据
                    ByteBuf request = CmdSend.getInstance().getRequestByteBuf(TcpApi.GET_NODE_ONLINE, body);
                    //TCP发送请求
                    NettyTcpManager.getInstance().sendDataNew(request);
                }
                break;
            case TCP_ORDER_INVALID:
                //指令无效
                mMessageLoader.dismiss();
                XToastUtils.error(R.string.tip_the_directive_is_invalid);
                break;
            case TCP_ORDER_PERFORM_FAIL:
                //命令执行失败
                mMessageLoader.dismiss();
                XToastUtils.error(R.string.tip_instruction_execution_failed);
                break;
            case TCP_CONNECT_ERROR:
                //连接组件失败
                XToastUtils.error(R.string.tip_connect_fail);
                break;
            case TCP_RESPONSE_BUF:
                if (tcpApi == TcpApi.GET_ALL_NODE_LIST) {
                    // A reply to another command ends handling here, and the list stays as it was.
                    if (event.getCmd() != TcpApi.GET_ALL_NODE_LIST) {
                        //不是获取节点 就返回
                        return;
                    }
                    ByteBuf contentBuf = (ByteBuf) event.getData();
                    // The count byte is unsigned, 0..255.
                    int nodeSize = contentBuf.readUnsignedByte();

                    // Each record is exactly 70 bytes: 2 id + 5 number + 50 name + 5 part number +
                    // 4 IP + 2 width + 2 height.
                    for (int i = 0; i < nodeSize; i++) {
                        NodeBean nodeBean = new NodeBean();

                        // readBytes copies the record into a new buffer, released after parsing.
                        // It throws if fewer than 70 bytes remain.
                        ByteBuf oneNodeBuf = contentBuf.readBytes(70);

                        nodeBean.setId(oneNodeBuf.readShort());//id

                        ByteBuf noBuf = oneNodeBuf.readBytes(5);
                        // The copied buffer's capacity equals the length read, so these arrays are
                        // exactly 5 or 50 bytes.
                        byte[] noByte = new byte[noBuf.capacity()];
                        noBuf.readBytes(noByte);
                        noBuf.release();
                        // The number is kept untrimmed, unlike the name and part number below.
                        nodeBean.setNo(new String(noByte));

                        ByteBuf nameBuf = oneNodeBuf.readBytes(50);
                        byte[] nameByte = new byte[nameBuf.capacity()];
                        nameBuf.readBytes(nameByte);
                        nameBuf.release();
                        nodeBean.setName(new String(nameByte).trim());

                        ByteBuf partNoBuf = oneNodeBuf.readBytes(5);
                        byte[] partNoByte = new byte[partNoBuf.capacity()];
                        partNoBuf.readBytes(partNoByte);
                        partNoBuf.release();
                        nodeBean.setPartNo(new String(partNoByte).trim());

                        byte ipByte = oneNodeBuf.readByte();
                        // Turns the signed byte into 0..255; for example, -64 becomes 192.
                        int ip = ipByte < 0 ? ipByte + 256 : ipByte;
                        byte ip1Byte = oneNodeBuf.readByte();
                        int ip1 = ip1Byte < 0 ? ip1Byte + 256 : ip1Byte;
                        byte ip2Byte = oneNodeBuf.readByte();
                        int ip2 = ip2Byte < 0 ? ip2Byte + 256 : ip2Byte;
                        byte ip3Byte = oneNodeBuf.readByte();
                        int ip3 = ip3Byte < 0 ? ip3Byte + 256 : ip3Byte;
                        String ipStr = ip + "." + ip1 + "." + ip2 + "." + ip3;
                        nodeBean.setIp(ipStr);

                        // Width and height are read as signed 16-bit values.
                        short ratioWidth = oneNodeBuf.readShort();
                        nodeBean.setRatioWidth(ratioWidth);

                        short ratioHeight = oneNodeBuf.readShort();
                        nodeBean.setRatioHeight(ratioHeight);
                        oneNodeBuf.release();

                        nodeList.add(nodeBean);
                        KLog.e("节点nodeBean" + nodeBean.toString());
                    }
                    // Hands the whole accumulated list to the adapter after all records are read.
                    connectDevListAdapter.setData(nodeList);
                    mMessageLoader.dismiss();
                } else if (tcpApi == TcpApi.GET_NODE_ONLINE) {
                    if (event.getCmd() != TcpApi.GET_NODE_ONLINE) {
                        //不是点击节点当前是否在线 就返回
                        return;
                    }
                    ByteBuf contentBuf = (ByteBuf) event.getData();
                    // The reply body is a 2-byte node id followed by a 1-byte state.
                    short nodeId = contentBuf.readShort();
                    KLog.e("点击的节点id：" + nodeId);
                    // A late reply for an earlier tap is ignored, so only the latest choice can
                    // succeed.
                    if (nodeId != clickNode.getId()) {
                        //不是最后点击的节点 就返回
                        return;
                    }
                    // Only state 1 counts as online, and any other value reports the node as
                    // offline.
                    int nodeState = contentBuf.readByte();
                    KLog.e("点击的节点状态：" + nodeState);
                    mMessageLoader.dismiss();
                    if (nodeState == 1) {
                        //点击节点在线

                        XToastUtils.success(getString(R.string.tip_node) + clickNode.getName() + getString(R.string.tip_connect_success));
                        //设置选择的节点
                        MyApp.currentNode = clickNode;

                        //回调主界面选择设备结果
                        if (mOnConnectDevListener != null) {
                            mOnConnectDevListener.connectDevResult(clickNode);
                            // Cleared right after the call so the listener fires once and later
                            // pages fall back to the other path.
                            mOnConnectDevListener = null;
                        } else {
                            // The message carries only the event type, and the node itself travels
                            // in the fragment result under "ResultDev".
                            MyEventMessage<NodeBean> messgae = new MyEventMessage<>();
                            messgae.setEventEnum(EventEnum.SELECT_DEV_SUCCESS);
                            EventBus.getDefault().post(messgae);

                            //返回首页
                            Intent resultIntent = new Intent();
                            Bundle resultData = new Bundle();
                            resultData.putSerializable("ResultDev", clickNode);
                            resultIntent.putExtras(resultData);
                            setFragmentResult(RESULT_OK, resultIntent);
                        }
                        // Reset on every successful selection, whichever result path was taken.
                        ShowManageFragment.isShowManageSwitchDev = false;
                        popToBack();
                    } else {
                        //不在线
                        XToastUtils.error(R.string.tip_node_not_online);
                    }
                }
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onDestroy() {
        // A page left without connecting drops the listener, so a later opener gets its result.
        mOnConnectDevListener = null;
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hidden pages stop handling TCP events until shown again.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }
}
