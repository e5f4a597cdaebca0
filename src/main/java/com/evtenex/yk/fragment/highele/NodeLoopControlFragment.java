/*
 * Shows the modules and loops of one gateway, passed in as gateInfo, as a two-level tree, and lets
 * the user switch the whole gateway on or off. On open it connects, and the connect-success event
 * sends a search request carrying the gateway's 6-byte MAC. The reply is parsed into modules with
 * their loop names and a 2-byte loop status. Parsed modules become parent tree entries with one
 * child per loop and are handed to LoopControlTreeAdapter. Once the tree is shown, isLoaded makes
 * the event handler drop every later event, while the on/off buttons send their own requests
 * through SendDataToCloud and report only by toast.
 */
package com.evtenex.yk.fragment.highele;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.EleModule;
import com.evtenex.yk.bean.HighGatewayBean;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentSceneNodeLoopListBinding;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.netty.tcp.SendDataToCloud;
import com.evtenex.yk.utils.ByteUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.evtenex.yk.widget.treerecyclerview.LoopControlTreeAdapter;
import com.evtenex.yk.widget.treerecyclerview.TreeEntity;
import com.socks.library.KLog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 节点模块回路控制
 */
@Page(name = "模块回路控制")
public class NodeLoopControlFragment extends MyBaseFragment<FragmentSceneNodeLoopListBinding> {
    /**
     * Toggled by initViews and onHiddenChanged; while it is false the callback ignores every
     * event.
     */
    private boolean isShow = false;
    private int tcpApi = TcpApi.GATEWAY_SEARCH;
    /**
     * Filled by the search reply and read only by initDataView.
     */
    private ArrayList<EleModule> eleSearchModules;
    @AutoWired(name = "HighGatewayBean")
    HighGatewayBean gateInfo;
    /**
     * Set only after a non-empty tree has been shown; an empty result leaves it false, so a later
     * reply can still be parsed.
     */
    private boolean isLoaded;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.title_node) + gateInfo.getName());
        return titleBar;
    }

    @Override
    protected FragmentSceneNodeLoopListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSceneNodeLoopListBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initArgs() {
        // Injects the AutoWired gateInfo from the page arguments; the title and every request read
        // it.
        needArgs(this);
    }

    @Override
    protected void initViews() {
        isShow = true;
        initEventBus();
//        发送tcpAPI
        tcpApi = TcpApi.GATEWAY_SEARCH;
        //建立TCP连接
        NettyTcpManager.getInstance().connectNetty();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.tvOnoffOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //网关控制
                ByteBuf buf = Unpooled.buffer();
                // The first byte is the switch value, 1 for on, followed by the 6 MAC bytes, so
                // the body is 7 bytes.
                buf.writeByte(1);
                //网关MAC
                String macStr = gateInfo.getMacStr();
                for (int i = 0; i < 6; i++) {
                    // Each pair of hex digits becomes one byte; for example, "A1" becomes 0xA1.
                    // macStr must therefore hold at least 12 hex characters, or the parsing
                    // throws.
                    buf.writeByte(Integer.valueOf(macStr.substring(i * 2, i * 2 + 2), 16));
                }
                new SendDataToCloud(TcpApi.SMART_CONTROL_GATEWAY_ONOFF, buf, new SendDataToCloud.OnRetBackDataListener() {
                    @Override
                    public void backData(ByteBuf backBuf) {
                        XToastUtils.success(getString(R.string.tip_send_success));
                    }

                    @Override
                    public void fail() {
                        XToastUtils.error(getString(R.string.tip_send_fail));
                    }
                }).sendData();
            }
        });
        binding.tvOnoffOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //网关控制
                ByteBuf buf = Unpooled.buffer();
                // Same 7-byte body as the on button, with switch value 0.
                buf.writeByte(0);
                //网关MAC
                String macStr = gateInfo.getMacStr();
                for (int i = 0; i < 6; i++) {
                    buf.writeByte(Integer.valueOf(macStr.substring(i * 2, i * 2 + 2), 16));
                }
                new SendDataToCloud(TcpApi.SMART_CONTROL_GATEWAY_ONOFF, buf, new SendDataToCloud.OnRetBackDataListener() {
                    @Override
                    public void backData(ByteBuf backBuf) {
                        XToastUtils.success(getString(R.string.tip_send_success));
                    }

                    @Override
                    public void fail() {
                        XToastUtils.error(getString(R.string.tip_send_fail));
                    }
                }).sendData();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) throws UnsupportedEncodingException {
        if (!isShow) {//过滤非本页消息通知
            return;
        }
        // After the tree is built, every event is dropped, including connect errors and
        // invalid-order replies.
        if (isLoaded) {
//            只接受一次
            return;
        }
        //关闭等待动画
        mMessageLoader.dismiss();
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS://链接成功
                KLog.e(tcpApi);
                if (tcpApi == TcpApi.GATEWAY_SEARCH) {
                    ByteBuf buf = Unpooled.buffer(6, 6);
                    String macStr = gateInfo.getMacStr();
//                    按每一个字节写入
                    for (int i = 0; i < 6; i++) {
                        // Converts the MAC hex string into exactly the 6 bytes the buffer was
                        // sized for.
                        buf.writeByte(Integer.valueOf(macStr.substring(i * 2, i * 2 + 2), 16));
                    }
                    //发送网关
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, buf));
                }
                break;
            case TCP_CONNECT_ERROR://连接失败
                XToastUtils.error(getString(R.string.tip_connect_fail));
                break;
            case TCP_RESPONSE_BUF://返回数据
                if (tcpApi == TcpApi.GATEWAY_SEARCH) {
                    ByteBuf contentBuf = (ByteBuf) event.getData();
                    byte[] modulesBytes = contentBuf.array();
                    KLog.e("数据长度 = " + modulesBytes.length);
                    //每个模块数据字节长度不确定
                    /**
                     * 每个模块数据结构
                     * 名称	        数据类型	    长度(字节)
                     * 模块地址	    BYTE	        1
                     * 模块类型	    BYTE	        1
                     * 设备型号     String          20
                     * 模块名称	    String	        30
                     * 当前回路状态	WORD	        2
                     * 各回路名称	String	        30 * 回路数量
                     */
                    eleSearchModules = new ArrayList<>();
//                  循环读取到数据结束
                    while (contentBuf.isReadable()) {
//                        根据模块类型确定模块长度
                        EleModule eleModule = new EleModule();
                        eleModule.setAddress(contentBuf.readByte());
                        int devClass = contentBuf.readByte();
                        eleModule.setDevClass(devClass);
                        eleModule.setDevTypeNo(new String(contentBuf.readBytes(20).array(), "ASCII").trim());
                        eleModule.setName(new String(contentBuf.readBytes(30).array()).trim());
                        // Two raw status bytes are kept; initDataView expands them into 16 bits.
                        byte[] loopStatus =new byte[]{contentBuf.readByte(), contentBuf.readByte()};
                        eleModule.setLoopStatus(loopStatus);
                        int loopCount = 0;
//                        确定回路数量
                        switch (devClass) {
                            case 0x01:
                            case 0x05:
                                loopCount = 4;
                                break;
                            case 0x02:
                            case 0x06:
                            case 0x08:
                            case 0x0D:
                                loopCount = 8;
                                break;
                            case 0x03:
                            case 0x04:
                            case 0x07:
                            case 0x0B:
                            case 0x0C:
                                loopCount = 12;
                                break;
                            case 0x09:
                                loopCount = 24;
                                break;
                            case 0x0A:
                                loopCount = 6;
                                break;
                            default:
                                break;
                        }
                        // For example, class 0x02 reads 8 names, so that module takes 2 + 20 + 30
                        // + 2 + 240 = 294 bytes.
                        ArrayList<String> loopNameList = new ArrayList<>();
                        for (int i = 0; i < loopCount; i++) {
                            String loopName = new String(contentBuf.readBytes(30).array()).trim();
                            loopNameList.add(loopName);
                        }
                        eleModule.setLoopNameList(loopNameList);
                        eleSearchModules.add(eleModule);
                    }
                    KLog.e("所有模块数量 =" + eleSearchModules.size());
                    contentBuf.release();
                    //显示数据
                    initDataView();
                    // Returning here keeps a parsed reply from falling into the invalid-order case
                    // below.
                    return;
                }
                // 其他请求的返回按指令无效处理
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
     * Builds one parent entry per module, with a child for each loop. The parent id and module
     * address both come from the module address, and each child carries its 1-based loop index and
     * the gateway MAC for later control.
     */
    private void initDataView() {
        ArrayList<TreeEntity> allValues = new ArrayList<>();
        for (EleModule searchEleModule : eleSearchModules) {
            ArrayList<TreeEntity> childrenS = new ArrayList<>();
            //子回路处理 开始
            int loopCount = 0;
//                        确定回路数量
            switch (searchEleModule.getDevClass()) {
                case 0x01:
                case 0x05:
                    loopCount = 4;
                    break;
                case 0x02:
                case 0x06:
                case 0x08:
                case 0x0D:
                    loopCount = 8;
                    break;
                case 0x03:
                case 0x04:
                case 0x07:
                case 0x0B:
                case 0x0C:
                    loopCount = 12;
                    break;
                case 0x09:
                    loopCount = 24;
                    break;
                case 0x0A:
                    loopCount = 6;
                    break;
                default:
                    break;
            }
            // Modules of unknown class have no loop names and are left out of the tree.
            if(loopCount==0) continue;
            byte[] loopStatusBytes = searchEleModule.getLoopStatus();
//            将回路状态的两个字节转换为16位
            KLog.e("回路状态bytes：" + ByteUtil.bytesToHexString(loopStatusBytes));
            ArrayList<Integer> loopStatusList = new ArrayList<>();
            // Bits are appended per byte from position 7 down to 0, so loop 1 maps to position 7
            // of the first status byte and loop 9 to position 7 of the second.
            for (int i = 0; i < loopStatusBytes.length; i++) {
                for (int j = 0; j < 8; j++) {
                    loopStatusList.add(ByteUtil.getBitFromBytes(7-j, loopStatusBytes[i]));
                }
            }

            for (int i = 0; i < loopCount; i++) {
                TreeEntity childrenEntity = new TreeEntity();
                childrenEntity.setTitle(searchEleModule.getLoopNameList().get(i));
                childrenEntity.setExpand(false);
                // Loop indexes start at 1 while list positions start at 0.
                childrenEntity.setLoopIndex(i + 1);
                childrenEntity.setModuleAddress(searchEleModule.getAddress());
                childrenEntity.setGateWayMac(gateInfo.getMacStr());
                // 状态位只有16个，超出部分的回路按关闭显示
                if (i < loopStatusList.size() && loopStatusList.get(i) == 1)
                    childrenEntity.setOpen(true);
                childrenS.add(childrenEntity);
            }
            //子回路处理 结束
            TreeEntity entity=new TreeEntity();
            entity.setModuleAddress(searchEleModule.getAddress());
            entity.setId(searchEleModule.getAddress() + "");
            // Parents start closed and expanded, so every loop is visible at once.
            entity.setOpen(false);
            entity.setExpand(true);
            entity.setTitle(searchEleModule.getName());
            entity.setChildren(childrenS);

            allValues.add(entity);
        }
        // Nothing to show; the no-data text appears and isLoaded stays false.
        if (allValues.size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
            return;
        }
        // The adapter is given the activity and the loader so its own loop-control actions can
        // show and dismiss the wait animation.
        LoopControlTreeAdapter treeAdapter = new LoopControlTreeAdapter(allValues, mActivity, mMessageLoader);
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(10f), getActivity().getResources().getColor(R.color.common_bg_color));
        binding.recyclerView.setAdapter(treeAdapter);
        isLoaded = true;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding the page also stops event handling through the isShow check.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }
}
