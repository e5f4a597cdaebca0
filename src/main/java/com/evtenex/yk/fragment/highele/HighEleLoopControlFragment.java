/*
 * Loads gateways, scenes and gateway online states over TCP in three sequential steps, joins them,
 * and lists the gateways; tapping one opens its loop control page. The tcpApi field drives the
 * sequence: each TCP_CONNECT_SUCCESS event sends an empty request for the current step, and each
 * TCP_RESPONSE_BUF event parses the reply for that step, advances tcpApi and reconnects. After the
 * status step, initDataViewGatewayList joins the three lists by MAC and refreshes the adapter.
 * Events arrive through EventBus on the main thread and are ignored while the fragment is hidden.
 * Two buttons also send a turn-all-on or turn-all-off command.
 */
package com.evtenex.yk.fragment.highele;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.EleSceneGatewayListInfo;
import com.evtenex.yk.bean.EleSceneInfo;
import com.evtenex.yk.bean.HighGatewayBean;
import com.evtenex.yk.bean.HighGatewayStatusBean;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentLoopControlGatewayListBinding;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.netty.tcp.SendDataToCloud;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "回路控制")
public class HighEleLoopControlFragment extends MyBaseFragment<FragmentLoopControlGatewayListBinding>{

    private GateWayListAdapter gateWayListAdapter;
    /**
     * Filled from the first reply and handed to the adapter; cleared at the start of every
     * gateway-list reply before refilling.
     */
    private ArrayList<HighGatewayBean> gatewayList;
    /**
     * Rebuilt from the second reply; each scene carries the gateway list parsed from its JSON.
     */
    private ArrayList<EleSceneInfo> sceneList;
    /**
     * Rebuilt from the third reply; pairs a formatted MAC with its status byte.
     */
    private ArrayList<HighGatewayStatusBean> highGatewayStatusList;
    
    /**
     * Current step of the request chain: ELE_GATEWAY_LIST, then SCENE_LIST, then ELE_GATE_STATUS.
     * Nothing here resets it, so a later connect event repeats the last step reached.
     */
    private int tcpApi = TcpApi.ELE_GATEWAY_LIST;
    /**
     * False while hidden, so TCP events received then are dropped.
     */
    private boolean isShow = false;

    @Override
    protected FragmentLoopControlGatewayListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentLoopControlGatewayListBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.title_loop_controller));
        return titleBar;
    }

    @Override
    protected void initViews() {
        // The event bus is registered and the list created before connecting, because the connect
        // result arrives as an event and the response handler writes into gatewayList.
        isShow = true;
        initEventBus();
        initRecyclerView();
        mMessageLoader.show();
        NettyTcpManager.getInstance().connectNetty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage msg) throws UnsupportedEncodingException {
        if(!isShow){
            return;
        }
        // Any event closes the loader shown in initViews; the later steps of the chain run without
        // it showing.
        mMessageLoader.dismiss();
        switch (msg.getEventEnum()) {
            case TCP_CONNECT_ERROR://连接失败
                XToastUtils.error(getString(R.string.tip_connect_fail));
                break;
            case TCP_CONNECT_SUCCESS://连接成功
                // All three steps send an empty body; only the command code taken from tcpApi
                // differs.
                if(tcpApi == TcpApi.ELE_GATEWAY_LIST){
                    ByteBuf request = Unpooled.buffer(0, 0);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, request));
                }else if(tcpApi == TcpApi.SCENE_LIST){
                    ByteBuf request = Unpooled.buffer(0, 0);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, request));
                }else if(tcpApi == TcpApi.ELE_GATE_STATUS){
                    ByteBuf request = Unpooled.buffer(0, 0);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, request));
                }
                break;
            case TCP_RESPONSE_BUF:
                if(tcpApi == TcpApi.ELE_GATEWAY_LIST){
                    gatewayList.clear();
                    ByteBuf contentBuf = (ByteBuf) msg.getData();
                    // The record count comes from the length of the backing array, 62 bytes per
                    // gateway: after the IP come 2 port bytes, 6 MAC bytes, 20 model bytes and 30
                    // name bytes, 58 in all, leaving 4 for the IP. A 124-byte array gives 2
                    // gateways; a remainder below 62 bytes is not read.
                    byte[] array = contentBuf.array();
                    int count = array.length / 62;
                    KLog.e("网关数量：" + count);
                    if(count == 0){
                        contentBuf.release();
                        XToastUtils.error(getString(R.string.tip_no_gateway));
                    }else{
                        for (int i = 0; i < count; i++) {
                            HighGatewayBean bean = new HighGatewayBean();
                            bean.setIp(ByteUtil.bf2IpStr(contentBuf));
                            bean.setPort(contentBuf.readUnsignedShort() + "");
                            // The same 6 MAC bytes are kept in two forms: the formatted MAC is
                            // matched against status records and the plain hex string against
                            // scene JSON.
                            byte[] mac = contentBuf.readBytes(6).array();
                            bean.setMac(ByteUtil.bytesToHexMac(mac));
                            bean.setMacStr(ByteUtil.bytesToHexString(mac));
                            // The model is decoded as ASCII, the name with the platform default
                            // charset; trim strips padding such as trailing spaces or zero bytes.
                            bean.setDevModel(new String(contentBuf.readBytes(20).array(), "ASCII").trim());
                            bean.setName(new String(contentBuf.readBytes(30).array()).trim());
                            gatewayList.add(bean);
                        }
                        contentBuf.release();
                        Log.i("TAG", "TcpMessageCallBack: " + "gatewayList " + gatewayList.size());
                        // Reconnecting raises a fresh TCP_CONNECT_SUCCESS, which sends the
                        // scene-list request. With zero gateways the chain stops at the error
                        // toast instead.
                        tcpApi = TcpApi.SCENE_LIST;
                        NettyTcpManager.getInstance().connectNetty();
                    }
                }else if(tcpApi == TcpApi.SCENE_LIST){
                    ByteBuf contentBuf = (ByteBuf) msg.getData();
                    byte[] sceneByteArr = contentBuf.array();
                    int sceneArrLen = sceneByteArr.length;
                    sceneList = new ArrayList<>();
                    // Each scene is a 2-byte length followed by that many bytes: 1 id byte, 30
                    // name bytes, then gateway JSON. For sceneLen 50 the JSON is 19 bytes and
                    // sceneArrLen drops by 52. Parsing stops at the first length under 31 or
                    // longer than what remains, keeping the scenes read so far.
                    while (sceneArrLen > 0 && contentBuf.readableBytes() >= 2){
                        EleSceneInfo sceneInfo = new EleSceneInfo();
                        int sceneLen = contentBuf.readShort();
                        if(sceneLen < 31 || sceneLen > contentBuf.readableBytes()){
                            break;
                        }
                        sceneInfo.setId(contentBuf.readByte());
                        sceneInfo.setName(new String(contentBuf.readBytes(30).array()).trim());
                        //场景长度减去编号(1字节)和名称(30字节)，剩余为网关JSON
                        sceneInfo.setGatewayJSON(new String(contentBuf.readBytes(sceneLen  - 31).array(), "ASCII").trim());
                        // The Gson type token keeps the generic element type so JsonUtil can build
                        // an ArrayList of EleSceneGatewayListInfo.
                        Type listType = new TypeToken<ArrayList<EleSceneGatewayListInfo>>() {}.getType();
                        ArrayList<EleSceneGatewayListInfo> sceneGatewayList = JsonUtil.fromJson(sceneInfo.getGatewayJSON(), listType);
                        sceneInfo.setSceneGatewayListInfoList(sceneGatewayList);
                        sceneList.add(sceneInfo);
                        sceneArrLen = sceneArrLen - sceneLen - 2;
                        KLog.e("编码：" + sceneInfo.getId() + "的场景ID：" + sceneInfo.getName());
                    }
                    contentBuf.release();
                    // The scene step always advances to the status step, even when no scene was
                    // read.
                    tcpApi = TcpApi.ELE_GATE_STATUS;
                    NettyTcpManager.getInstance().connectNetty();
                }else if(tcpApi == TcpApi.ELE_GATE_STATUS){
                    ByteBuf contentBuf = (ByteBuf) msg.getData();
                    byte[] array = contentBuf.array();
                    // Status records are 7 bytes, a 6-byte MAC then 1 status byte; a 21-byte array
                    // gives 3 records.
                    int count = array.length / 7;
                    KLog.e("网关数量：" + count);
                    if(count == 0){
                        contentBuf.release();
                        XToastUtils.error(getString(R.string.tip_no_gateway));
                    }else{
                        highGatewayStatusList = new ArrayList<>();
                        for (int i = 0; i < count; i++) {
                            HighGatewayStatusBean bean = new HighGatewayStatusBean();
                            byte[] mac = contentBuf.readBytes(6).array();
                            bean.setMacStr(ByteUtil.bytesToHexMac(mac));
                            bean.setStatus(contentBuf.readByte());
                            highGatewayStatusList.add(bean);
                        }
                        contentBuf.release();
                        // Only a non-empty status reply reaches the join; sceneList is set by then
                        // because the scene step always runs first.
                        initDataViewGatewayList();
                    }
                }
                break;
            case TCP_ORDER_INVALID:// 该指令无效
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_the_directive_is_invalid));
                break;
            case TCP_ORDER_PERFORM_FAIL:// 指令执行失败
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_instruction_execution_failed));
                break;
            default:
                break;
        }
    }

    /**
     * Same turn-all command as the hub page: one byte, 1 for on and 2 for off, with the loader
     * dismissed on either callback.
     */
    void timerOnOffAction(boolean isTurnOn){
        mMessageLoader.show();
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(isTurnOn ? 1 : 2);
        new SendDataToCloud(TcpApi.SMART_CONTROL_GATEWAY_ONOFF_ALL, buf, new SendDataToCloud.OnRetBackDataListener() {
            @Override
            public void backData(ByteBuf byteBuf) {
                XToastUtils.success(getString(R.string.tip_send_success));
                mMessageLoader.dismiss();
            }

            @Override
            public void fail() {
                XToastUtils.error(getString(R.string.tip_send_fail));
                mMessageLoader.dismiss();
            }
        }).sendData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.tvOnoffOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerOnOffAction(true);
            }
        });
        binding.tvOnoffOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerOnOffAction(false);
            }
        });
    }

    /**
     * For each gateway, collects the names of scenes whose gateway JSON lists this gateway's plain
     * hex MAC, then takes the status of the first status record with the same formatted MAC. A
     * gateway with no matching status record keeps whatever online value it already had.
     */
    private void initDataViewGatewayList() {
        //遍历 gatewayList， 获取网关下属的所有场景
        for (HighGatewayBean gateway : gatewayList) {
            ArrayList<String> tempSceneNameList = new ArrayList<>();
            //这个遍历相当于遍历所有编码
            for (EleSceneInfo bean : sceneList) {
                ArrayList<EleSceneGatewayListInfo> sceneGatewayList = bean.getSceneGatewayListInfoList();
                // Scenes whose JSON produced no list are skipped.
                if(sceneGatewayList == null){
                    continue;
                }
                for (EleSceneGatewayListInfo sceneGateway : sceneGatewayList) {
                    // The break stops after the first match, so a scene listing the same gateway
                    // twice adds its name only once.
                    if(gateway.getMacStr().equals(sceneGateway.getMac())){
                        tempSceneNameList.add(bean.getName());
                        break;
                    }
                }
            }
            gateway.setScenes(tempSceneNameList);
            for (HighGatewayStatusBean statusBean : highGatewayStatusList) {
                if(gateway.getMac().equals(statusBean.getMacStr())){
                    gateway.setIsOnline(statusBean.getStatus());
                    //找到在线状态，退出循环
                    break;
                }
            }
        }
        //刷新视图
        gateWayListAdapter.refresh(gatewayList);
        mMessageLoader.dismiss();
    }

    private void initRecyclerView() {
        // Sets up the list with 1 dp dividers in the common background color.
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px( 1), getActivity().getResources().getColor(R.color.common_bg_color));
        // The adapter is built on this list, and refresh is later called with the same list.
        gatewayList = new ArrayList<>();
        gateWayListAdapter =  new GateWayListAdapter(gatewayList, getContext());
        binding.recyclerView.setAdapter(gateWayListAdapter);
        gateWayListAdapter.setOnItemClickListener((itemView, item, position) -> {
            // Passes the tapped gateway to the next page under the key HighGatewayBean.
            openPage(NodeLoopControlFragment.class, "HighGatewayBean",item);
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Keeps TcpMessageCallBack from acting while another page covers this one.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }

    /**
     * Each row shows the node-name label followed by the gateway name, and the IP after an "IP："
     * prefix.
     */
    static class GateWayListAdapter extends BaseRecyclerAdapter<HighGatewayBean> {

        private Context mContext;

        public GateWayListAdapter(ArrayList<HighGatewayBean> list, Context mContext) {
            super(list);
            this.mContext = mContext;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_high_ele_gateway_list_loop_control;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, HighGatewayBean item) {
            //tv_name
            holder.text(R.id.tv_name, mContext.getResources().getString(R.string.title_node_name) + item.getName());
            holder.text(R.id.tv_ip, "IP：" + item.getIp());
        }
    }
}
