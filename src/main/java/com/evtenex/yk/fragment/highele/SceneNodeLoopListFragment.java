/*
 * Shows one scene gateway's modules and their loops as a two-level tree. The gateway comes in as
 * an injected argument. initViews connects, and on connect success the fragment sends
 * GATEWAY_SEARCH with the gateway's 6-byte MAC. The reply is parsed into module records.
 * initDataView then copies names and classes onto the gateway's modules by address and builds one
 * tree node per module, with its loop numbers as children. The isShow flag gates all TCP events.
 */
package com.evtenex.yk.fragment.highele;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.EleModule;
import com.evtenex.yk.bean.EleSceneGatewayListInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentSceneNodeLoopListBinding;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.XToastUtils;
import com.evtenex.yk.widget.treerecyclerview.TreeAdapter;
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
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模块回路
 */
@Page(name = "模块回路")
public class SceneNodeLoopListFragment extends MyBaseFragment<FragmentSceneNodeLoopListBinding> {

    /**
     * Filled from the argument key "EleSceneGatewayListInfo". initTitle and the connect handler
     * both dereference it.
     */
    @AutoWired(name = "EleSceneGatewayListInfo")
    EleSceneGatewayListInfo gateway;


    /**
     * Filled only by a search reply. initDataView matches the gateway's modules against it by
     * address.
     */
    private ArrayList<EleModule> eleSearchModules;

    private int tcpApi = TcpApi.GATEWAY_SEARCH;

    /**
     * Loops a module of each class 0x01-0x0D has; other classes have none.
     */
    private static final int[] LOOPS_BY_CLASS = {0, 4, 8, 12, 12, 4, 8, 12, 8, 24, 6, 12, 12, 8};


    /**
     * Set true in initViews and updated by onHiddenChanged. TcpMessageCallBack ignores events
     * while it is false.
     */
    private boolean isShow = false;//是否显示当前Fragment

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle("节点:" + gateway.getName() + "-" + "模块回路");
        return titleBar;
    }

    @Override
    protected FragmentSceneNodeLoopListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSceneNodeLoopListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initArgs() {
        needArgs(this);
    }

    @Override
    protected void initViews() {
        isShow = true;
        initEventBus();//注册广播
        // Reset on each view setup so the connect that follows issues a device search.
        tcpApi = TcpApi.GATEWAY_SEARCH;

        NettyTcpManager.getInstance().connectNetty();
    }


    /**
     * TCP请求回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) throws UnsupportedEncodingException {

        if (!isShow) {
            return;
        }

        // The loader is dismissed for every event that passes the visibility check, whatever its
        // type.
        mMessageLoader.dismiss();


        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS://连接成功
                if (tcpApi == TcpApi.GATEWAY_SEARCH) {//设备查询
                    // Fixed capacity of 6 bytes, one per MAC octet.
                    ByteBuf byteBuf = Unpooled.buffer(6, 6);
                    String mac = gateway.getMac();
                    // The MAC must be 12 hex digits with no separators. For example "0011223344FF"
                    // becomes the bytes 0x00, 0x11, 0x22, 0x33, 0x44, 0xFF. Shorter or non-hex
                    // text throws.
                    for (int i = 0; i < 6; i++) {
                        byteBuf.writeByte(Integer.valueOf(mac.substring(2 * i, 2 * i + 2), 16));
                    }
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, byteBuf));
                }
                break;
            case TCP_CONNECT_ERROR://连接失败
                XToastUtils.error("网络连接失败！");
                break;
            case TCP_RESPONSE_BUF://回调数据
                if (tcpApi == TcpApi.GATEWAY_SEARCH) {//设备查询
                    ByteBuf buf = (ByteBuf) event.getData();
                    byte[] modulesBytes = buf.array();
                    // Each module record is at least 52 bytes: 1 address, 1 class, a 20-byte ASCII
                    // type and a 30-byte name, then the loop status and names stepped over below.
                    int moduleCount = modulesBytes.length / 52;
                    KLog.e("模块数量：" + moduleCount);
                    // An empty reply shows the no-data text and returns before initDataView.
                    if (moduleCount == 0) {
                        buf.release();
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        return;
                    }
                    eleSearchModules = new ArrayList<>();
                    for (int i = 0; i < moduleCount; i++) {
                        // moduleCount is only an upper bound, because records carry loop data
                        // beyond 52 bytes. Parsing stops once fewer than 52 bytes remain.
                        if (buf.readableBytes() < 52) {
                            break;
                        }
                        EleModule devData = new EleModule();
                        // Address and class are read as signed bytes.
                        devData.setAddress(buf.readByte());
                        devData.setDevClass(buf.readByte());
                        devData.setDevTypeNo(new String(buf.readBytes(20).array(), "ASCII").trim());
                        devData.setName(new String(buf.readBytes(30).array()).trim());
                        // 2 bytes of loop status, then 30 bytes a loop name, as many loops as the
                        // class has (NodeLoopControlFragment's table).
                        int devClass = devData.getDevClass();
                        // Example: class 2 has 8 loops, so 2 + 30 × 8 = 242 bytes are skipped.
                        // Class 0 or any class of 14 or more skips only the 2 status bytes.
                        buf.skipBytes(2 + 30 * (devClass > 0 && devClass < LOOPS_BY_CLASS.length ? LOOPS_BY_CLASS[devClass] : 0));
                        eleSearchModules.add(devData);
                    }

                    buf.release();

                    initDataView();
                }

                break;
            case TCP_ORDER_INVALID://指令无效
                mMessageLoader.dismiss();
                XToastUtils.error("指令无效");
                break;
            case TCP_ORDER_PERFORM_FAIL://指令执行失败
                mMessageLoader.dismiss();
                XToastUtils.error("命令执行失败");
                break;
        }

    }

    /**
     * Builds the tree from the gateway's own module list. The search results only supply names and
     * classes, so searched modules absent from the gateway do not appear.
     */
    private void initDataView() {

        ArrayList<TreeEntity> allValues = new ArrayList<>();
        for (EleSceneGatewayListInfo.ModulesBean module : gateway.getModules()) {
            for (EleModule searchEleModule : eleSearchModules) {
                // Name and class come from the first search record with the same address. Modules
                // with no match keep their existing values.
                if (module.getAddress() == searchEleModule.getAddress()) {
                    module.setName(searchEleModule.getName());
                    module.setModuleType(searchEleModule.getDevClass());
                    break;
                }
            }

            // Joins the two loop lists into one list of loop numbers.
            List<Integer> allLoopList = module.getTop8Loops();
            allLoopList.addAll(module.getLast8Loops());

            int moduleType = module.getModuleType();
            // Types 1 and 5 keep the first 4 loops, 2 and 6 the first 8, and 3 and 7 the first 12.
            // Any other type keeps the whole joined list.
            switch (moduleType) {
                case 1:
                    allLoopList = allLoopList.subList(0, 4);
                    break;
                case 2:
                    allLoopList = allLoopList.subList(0, 8);
                    break;
                case 3:
                    allLoopList = allLoopList.subList(0, 12);
                    break;
                case 5:
                    allLoopList = allLoopList.subList(0, 4);
                    break;
                case 6:
                    allLoopList = allLoopList.subList(0, 8);
                    break;
                case 7:
                    allLoopList = allLoopList.subList(0, 12);
                    break;
            }

            ArrayList<TreeEntity> childrenS = new ArrayList<>();
            // Each child's id and title are the loop value as text.
            for (int i = 0; i < allLoopList.size(); i++) {
                TreeEntity childrenEntity = new TreeEntity();
                childrenEntity.setId("" + String.valueOf(allLoopList.get(i)));
                childrenEntity.setTitle("" + String.valueOf(allLoopList.get(i)));
                childrenEntity.setExpand(false);
                childrenEntity.setOpen(false);
                childrenS.add(childrenEntity);
            }

            TreeEntity entity = new TreeEntity();
            // The parent node is keyed by module address and starts expanded.
            entity.setId("" + String.valueOf(module.getAddress()));
            entity.setOpen(false);
            entity.setExpand(true);
            entity.setTitle(module.getName());
            entity.setChildren(childrenS);
            allValues.add(entity);
        }



        // Happens when the gateway has no modules. The no-data text is shown instead of the list.
        if (allValues.size() == 0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
            return;
        }


        TreeAdapter treeAdapter = new TreeAdapter(allValues, mActivity);
        // Sets up the list with a 10dp divider before the tree adapter is attached.
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(10), getActivity().getResources().getColor(R.color.common_bg_color));
        binding.recyclerView.setAdapter(treeAdapter);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Keeps the visibility flag in step so a hidden instance ignores TCP events.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }

}
