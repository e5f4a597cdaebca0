/*
 * Shows the node list by chaining three TCP requests through the event-bus callback: the gateway
 * list, then the scene list, then each gateway's online status. tcpApi holds the current step.
 * Each parsed reply advances it and calls connectNetty again, and the connect-success event that
 * follows sends the request for the new step. After the status reply, scene names and online flags
 * are joined onto each gateway by MAC and the adapter is refreshed. Events that arrive while the
 * fragment is hidden are ignored.
 */
package com.evtenex.yk.fragment.highele;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.EleSceneGatewayListInfo;
import com.evtenex.yk.bean.EleSceneInfo;
import com.evtenex.yk.bean.HighGatewayBean;
import com.evtenex.yk.bean.HighGatewayStatusBean;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentHighEleGatewayListBinding;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.ByteUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.net.JsonUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 节点管理
 */
@Page(name = "节点管理")
public class HighEleNodeListFragment extends MyBaseFragment<FragmentHighEleGatewayListBinding> {
    /**
     * Current step of the request chain; it moves ELE_GATEWAY_LIST to SCENE_LIST to
     * ELE_GATE_STATUS, and both the send branch and the parse branch of the callback switch on it.
     */
    private int tcpApi = TcpApi.ELE_GATEWAY_LIST;
    /**
     * Set in initViews and onHiddenChanged; the callback returns at once while this is false, so
     * events meant for other pages are not parsed here.
     */
    private boolean isShow = false;

    /**
     * Filled by the first reply and read again at the end of the chain; it is the same list object
     * the adapter was built with.
     */
    private ArrayList<HighGatewayBean> gatewayList;
    /**
     * Rebuilt from scratch on every scene-list reply; initDataViewGatewayList needs it to be
     * non-null, which the chain order guarantees.
     */
    private ArrayList<EleSceneInfo> sceneList;
    /**
     * Rebuilt on every status reply and scanned per gateway to find its online flag.
     */
    private ArrayList<HighGatewayStatusBean> highGatewayStatusList;

    private GateWayListAdapter gateWayListAdapter;


    @Override
    protected FragmentHighEleGatewayListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentHighEleGatewayListBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.title_node_management));
        return titleBar;
    }

    @Override
    protected void initViews() {
        // Must be true before connecting, or the first connect event would be dropped by the
        // callback filter.
        isShow = true;
        initEventBus();
        initRecyclerView();
        //开启等待动画
        mMessageLoader.show();
        //建立TCP连接
        NettyTcpManager.getInstance().connectNetty();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) throws UnsupportedEncodingException {
        if (!isShow) {//过滤非本页消息通知
            return;
        }
        //关闭等待动画
        mMessageLoader.dismiss();
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS://链接成功
                // Every request in the chain has an empty body; only the command code in tcpApi
                // differs.
                if (tcpApi == TcpApi.ELE_GATEWAY_LIST) {
                    //发送数据
                    ByteBuf buf = Unpooled.buffer(0, 0);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, buf));
                } else if (tcpApi == TcpApi.SCENE_LIST) {
                    //发送数据
                    ByteBuf buf = Unpooled.buffer(0, 0);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, buf));
                } else if (tcpApi == TcpApi.ELE_GATE_STATUS) {
                    //发送数据
                    ByteBuf buf = Unpooled.buffer(0, 0);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, buf));
                }
                break;
            case TCP_CONNECT_ERROR://连接失败
                XToastUtils.error(getString(R.string.tip_connect_fail));
                break;
            case TCP_RESPONSE_BUF://返回数据
                // Each gateway record is a fixed 62 bytes: IP (read by ByteUtil.bf2IpStr), 2-byte
                // port, 6-byte MAC, 20-byte ASCII model, 30-byte name.
                if (tcpApi == TcpApi.ELE_GATEWAY_LIST) {
                    //清空之前有的
                    gatewayList.clear();
                    ByteBuf contentBuf = (ByteBuf) event.getData();
                    byte[] gatewayListBytes = contentBuf.array();
                    // Integer division drops any trailing partial record; for example, 130 bytes
                    // give 2 gateways and the last 6 bytes are never read.
                    int gatewayCount = gatewayListBytes.length / 62;
                    KLog.e("网关数量：" + gatewayCount);
                    // An empty reply ends the chain here; tcpApi is left unchanged and no further
                    // request is sent.
                    if (gatewayCount == 0) {
                        contentBuf.release();
                        XToastUtils.error(getString(R.string.tip_no_gateway));
                        return;
                    }
                    for (int i = 0; i < gatewayCount; i++) {
                        HighGatewayBean highGatewayBean = new HighGatewayBean();
                        highGatewayBean.setIp(ByteUtil.bf2IpStr(contentBuf));
                        highGatewayBean.setPort(contentBuf.readUnsignedShort() + "");
                        byte[] macBytes = contentBuf.readBytes(6).array();
                        highGatewayBean.setMac(ByteUtil.bytesToHexMac(macBytes));
                        // Both MAC forms are kept: the hex-string form is matched against scene
                        // JSON and the formatted form against status records in
                        // initDataViewGatewayList.
                        highGatewayBean.setMacStr(ByteUtil.bytesToHexString(macBytes));
                        highGatewayBean.setDevModel(new String(contentBuf.readBytes(20).array(), "ASCII").trim());
                        highGatewayBean.setName(new String(contentBuf.readBytes(30).array()).trim());
                        gatewayList.add(highGatewayBean);
                    }
                    contentBuf.release();
                    tcpApi = TcpApi.SCENE_LIST;
                    // Reconnecting makes the next TCP_CONNECT_SUCCESS event send the SCENE_LIST
                    // request.
                    NettyTcpManager.getInstance().connectNetty();
                } else if (tcpApi == TcpApi.SCENE_LIST) {
                    ByteBuf contentBuf = (ByteBuf) event.getData();
                    // The remaining-length counter starts from the backing array's length, and
                    // each scene subtracts its declared length plus its 2-byte header.
                    int contentLen = contentBuf.array().length;
                    sceneList = new ArrayList<>();
                    while (contentLen > 0) {
                        if (contentBuf.readableBytes() < 2) {
                            break;
                        }
                        int oneSceneLength = contentBuf.readUnsignedShort();
                        // A scene needs at least 31 bytes (1-byte id plus 30-byte name); a shorter
                        // or overlong declared length stops parsing and keeps the scenes read so
                        // far.
                        if (oneSceneLength < 31 || oneSceneLength > contentBuf.readableBytes()) {
                            break;
                        }
                        EleSceneInfo eleSceneInfo = new EleSceneInfo();
                        eleSceneInfo.setId(contentBuf.readByte());
                        eleSceneInfo.setName(new String(contentBuf.readBytes(30).array()).trim());
                        // The JSON part is whatever remains of the declared length; for example, a
                        // length of 50 leaves 19 bytes of JSON, and the counter then drops by 52.
                        eleSceneInfo.setGatewayJSON(new String(contentBuf.readBytes((oneSceneLength - 31)).array(), "ASCII").trim());
//                        调用JsonUtil的fromJson方法，传入json字符串和Type参数
                        Type type = new TypeToken<ArrayList<EleSceneGatewayListInfo>>() {
                        }.getType();
                        ArrayList<EleSceneGatewayListInfo> eleSceneGatewayList = JsonUtil.fromJson(eleSceneInfo.getGatewayJSON(), type);
                        eleSceneInfo.setSceneGatewayListInfoList(eleSceneGatewayList);
                        sceneList.add(eleSceneInfo);
                        //数据长度、场景id、场景名称、场景内容(json)，每个场景头部2个字节标明场景数据包长度，读取的时候需要根据这个来判断场景长度
                        contentLen = contentLen - oneSceneLength - 2;
                        KLog.e("编码：" + eleSceneInfo.getId() + "的场景ID：" + eleSceneInfo.getName());
                    }
                    contentBuf.release();
                    tcpApi = TcpApi.ELE_GATE_STATUS;
                    NettyTcpManager.getInstance().connectNetty();
                } else if (tcpApi == TcpApi.ELE_GATE_STATUS) {
                    // Each status record is 7 bytes: a 6-byte MAC followed by a 1-byte status.
                    ByteBuf contentBuf = (ByteBuf) event.getData();
                    byte[] gatewayListBytes = contentBuf.array();
                    int gatewayCount = gatewayListBytes.length / 7;
                    KLog.e("网关数量：" + gatewayCount);
                    // With no status records the chain stops before the join, so the list on
                    // screen is never refreshed.
                    if (gatewayCount == 0) {
                        contentBuf.release();
                        XToastUtils.error(getString(R.string.tip_no_gateway));
                        return;
                    }
                    highGatewayStatusList = new ArrayList<>();
                    for (int i = 0; i < gatewayCount; i++) {
                        HighGatewayStatusBean highGatewayStatusBean = new HighGatewayStatusBean();
                        highGatewayStatusBean.setMacStr(ByteUtil.bytesToHexMac(contentBuf.readBytes(6).array()));
                        highGatewayStatusBean.setStatus(contentBuf.readByte());
                        highGatewayStatusList.add(highGatewayStatusBean);
                    }
                    contentBuf.release();

                    //将网关列表中每个网关对应的场景信息和在线状态匹配上
                    initDataViewGatewayList();
                }
                break;
            case TCP_ORDER_INVALID://指令无效
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_the_directive_is_invalid));
                break;
            case TCP_ORDER_PERFORM_FAIL://指令执行失败
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_instruction_execution_failed));
                break;
        }
    }

    /**
     * For every gateway, collects the names of scenes whose gateway list contains its MAC, then
     * copies the status of the first status record with the same MAC. Gateways with no matching
     * record keep their online value unset.
     */
    private void initDataViewGatewayList() {
        //遍历网关集合
        for (HighGatewayBean highGatewayBean : gatewayList) {
            ArrayList<String> scenes = new ArrayList<>();
            //遍历场景列表
            for (EleSceneInfo eleSceneInfo : sceneList) {
                // This local list shadows the gatewayList field inside the scene loop; it holds
                // only one scene's gateways.
                ArrayList<EleSceneGatewayListInfo> gatewayList = eleSceneInfo.getSceneGatewayListInfoList();
                if (gatewayList != null) {
                    for (EleSceneGatewayListInfo e : gatewayList) {
                        if (highGatewayBean.getMacStr().equals(e.getMac())) {
                            scenes.add(eleSceneInfo.getName());
                            // Stops at the first hit so a scene name is added at most once per
                            // gateway.
                            break;
                        }
                    }
                }
            }
            highGatewayBean.setScenes(scenes);
            for (HighGatewayStatusBean status : highGatewayStatusList) {
                if (highGatewayBean.getMac().equals(status.getMacStr())) {
                    highGatewayBean.setIsOnline(status.getStatus());
                    break;
                }
            }
        }
        // The adapter gets the field list, now carrying scenes and online flags.
        gateWayListAdapter.refresh(gatewayList);
        mMessageLoader.dismiss();
    }

    private void initRecyclerView() {
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(1f), getActivity().getResources().getColor(R.color.common_bg_color));
        // Created empty here and filled in place by the first reply, before the adapter is
        // refreshed.
        gatewayList = new ArrayList<>();
        gateWayListAdapter = new GateWayListAdapter(gatewayList);
        binding.recyclerView.setAdapter(gateWayListAdapter);
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Keeps the callback filter in step with visibility when the fragment is hidden or shown
        // again.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }

    //    内部类 GateWayListAdapter
    class GateWayListAdapter extends BaseRecyclerAdapter<HighGatewayBean> {

        public GateWayListAdapter(ArrayList<HighGatewayBean> list) {
            super(list);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_high_ele_gateway_list;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, HighGatewayBean item) {
            holder.text(R.id.tv_name, getString(R.string.title_node_name) + item.getName());
            holder.text(R.id.tv_ip, "IP: " + item.getIp());
            TextView tv_status = holder.findView(R.id.tv_status);
            String scenesStr = getString(R.string.title_full_on_off);
            // The full on/off label always comes first; for example, scenes "A" and "B" are shown
            // as that label followed by ",A,B".
            if (item.getScenes() != null && item.getScenes().size() > 0) {
                scenesStr += "," + item.getScenes().stream().collect(Collectors.joining(","));
            }
            holder.text(R.id.tv_scene, getString(R.string.title_node_scene) + scenesStr);
            ImageView ivStatus = holder.findView(R.id.iv_status);
            //根据在线状态显示图片、文字
            if (item.getIsOnline() == 1) {
                ivStatus.setImageResource(R.drawable.high_ele_node_online);
                tv_status.setText(R.string.title_node_status_online);
            } else {
                ivStatus.setImageResource(R.drawable.high_ele_node_offline);
                tv_status.setText(R.string.title_node_status_offline);
            }
        }
    }
}
