/*
 * Lists the scenes fetched over TCP and lets the user send one scene or all of them, open a
 * scene's timer pages, or run an on/off command. Each request starts with connectNetty. The
 * TCP_CONNECT_SUCCESS event then sends the command picked by the tcpApi field, and the
 * TCP_RESPONSE_BUF event is read by that same field, so tcpApi and, for a send, xiaFaScene must be
 * set before connecting. Scene list replies are parsed into EleSceneInfo records and pushed into
 * the adapter. The on/off action skips this event flow and uses a SendDataToCloud callback
 * instead.
 */
package com.evtenex.yk.fragment.highele;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.EleSceneGatewayListInfo;
import com.evtenex.yk.bean.EleSceneInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentSceneListBinding;
import com.evtenex.yk.dialog.MessageDialog;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.netty.tcp.SendDataToCloud;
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

/**
 * Screen with a scene list and a send-all button, driven by EventBus TCP events that reach it only
 * while isShow is true.
 */
@Page(name = "场景列表")
public class SceneListFragment extends MyBaseFragment<FragmentSceneListBinding> {

    /**
     * Selects the request sent on the next TCP_CONNECT_SUCCESS and how TCP_RESPONSE_BUF is read:
     * SCENE_LIST fetches the scene list, XIA_FA_SCENE_TIMER sends a scene. When set to
     * SMART_CONTROL_GATEWAY_ONOFF_ALL, neither branch of the
     * callback matches, and the reply arrives through the SendDataToCloud listener instead.
     */
    private int tcpApi = TcpApi.SCENE_LIST;

    /**
     * Created once in initRecyclerView. Each scene list reply replaces its contents through
     * refresh.
     */
    private SceneListAdapter sceneListAdapter;
    /**
     * Replaced by a new list on every scene list reply.
     */
    private ArrayList<EleSceneInfo> sceneList;

    /**
     * Set true in initViews and kept in step with hide/show by onHiddenChanged. TcpMessageCallBack
     * ignores events while it is false.
     */
    private boolean isShow = false;//是否显示当前Fragment


    /**
     * Read and then cleared on the next connect success while tcpApi is XIA_FA_SCENE_TIMER.
     */
    private EleSceneInfo xiaFaScene;//下发的场景
    /**
     * Marker id that turns a send into a send-all: the request then carries an empty payload
     * instead of one scene id byte.
     */
    private static int ALL_SCENE_ID = -1;

    /**
     * Request code for both timer pages. onFragmentResult acts only on results that carry it.
     */
    private int EDIT_SCENE_CODE = 100;


    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.title_scenes_list));
        return titleBar;
    }

    @Override
    protected FragmentSceneListBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSceneListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViews() {
        isShow = true;
        initEventBus();//注册广播
        //广播下发
        binding.btnXiaFaAll.setOnClickListener(v -> {
            new MessageDialog.Builder(mActivity)
                    .setMessage(R.string.tip_scenes_send)
                    .setConfirm(R.string.title_send)
                    .setCancel(getString(R.string.title_cancel))
                    .setCancelable(false)
                    .setListener(dialog -> {
                        // A fresh scene holding only the marker id stands for "all scenes". The
                        // connect callback checks that id and sends no scene byte.
                        xiaFaScene = new EleSceneInfo();
                        xiaFaScene.setId(ALL_SCENE_ID);
                        tcpApi = TcpApi.XIA_FA_SCENE_TIMER;
                        // The send itself happens later, in the TCP_CONNECT_SUCCESS branch, once
                        // the connection reports success.
                        NettyTcpManager.getInstance().connectNetty();
                    })
                    .show();
        });


        //网关信息列表
        initRecyclerView();


        //请求数据
        NettyTcpManager.getInstance().connectNetty();

    }


    /**
     * TCP请求回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) throws UnsupportedEncodingException {

        // Events that arrive while this fragment is hidden are dropped, not queued.
        if (!isShow) {
            return;
        }

        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS://连接成功
                if (tcpApi == TcpApi.SCENE_LIST) {//获取场景信息
                    // The scene list request carries no payload bytes.
                    ByteBuf byteBuf = Unpooled.buffer(0);
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, byteBuf));

                } else if (tcpApi == TcpApi.XIA_FA_SCENE_TIMER) {//下发场景
                    if (xiaFaScene != null) {
                        ByteBuf byteBuf = null;
                        if (xiaFaScene.getId() == ALL_SCENE_ID) {//全盘下发
                            byteBuf = Unpooled.buffer(0);
                        } else {//单个场景下发
                            // A single-scene send carries one byte. writeByte keeps only the low 8
                            // bits of the id.
                            byteBuf = Unpooled.buffer(1);
                            byteBuf.writeByte(xiaFaScene.getId());
                        }
                        NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, byteBuf));
                        // Cleared so that a later connect while tcpApi is still XIA_FA_SCENE_TIMER sends nothing
                        // again.
                        xiaFaScene = null;//清空场景
                    }
                }
                break;
            case TCP_CONNECT_ERROR://连接失败
                XToastUtils.error(getString(R.string.tip_connect_fail));
                break;
            case TCP_RESPONSE_BUF://回调数据
                // Any response arriving while tcpApi is XIA_FA_SCENE_TIMER is shown as success, whatever its
                // content.
                if (tcpApi == TcpApi.XIA_FA_SCENE_TIMER) {//下发场景
                    XToastUtils.success(getString(R.string.tip_send_success));
                } else if (tcpApi == TcpApi.SCENE_LIST) {//获取场景信息
                    ByteBuf buf = (ByteBuf) event.getData();
                    // allLength starts at the backing array's length and drops by 2 plus the
                    // record length after each scene. The loop also stops when fewer than 2
                    // readable bytes remain or a record length is out of range.
                    int allLength = buf.array().length;
                    sceneList = new ArrayList<>();
                    while (allLength > 0) {
                        if (buf.readableBytes() < 2) {
                            break;
                        }
                        EleSceneInfo eleSceneInfo = new EleSceneInfo();
                        // readShort is signed, so lengths of 0x8000 and above come out negative
                        // and end the loop through the check below.
                        int oneSceneLength = buf.readShort();//2字节，一个场景的字节
                        // A record needs at least 31 bytes: 1 for the id and 30 for the name. A
                        // record longer than the bytes left ends parsing, and the scenes read so
                        // far are kept.
                        if (oneSceneLength < 31 || oneSceneLength > buf.readableBytes()) {
                            break;
                        }
                        eleSceneInfo.setId(buf.readUnsignedByte());//1
                        // The name is decoded with the platform default charset, while the gateway
                        // JSON below is decoded as ASCII.
                        String name = new String(buf.readBytes(30).array()).trim();//30
                        eleSceneInfo.setName(name);
                        String gatewayJSON = new String(buf.readBytes(oneSceneLength - 31).array(), "ASCII").trim();//网关详细信息，以JSON表示
                        eleSceneInfo.setGatewayJSON(gatewayJSON);

                        /**
                         *  网关信息
                         */
                        Type listType = new TypeToken<ArrayList<EleSceneGatewayListInfo>>() {
                        }.getType();
                        // The rest of the record is a JSON array of gateways, deserialised into
                        // the scene's gateway list.
                        ArrayList<EleSceneGatewayListInfo> eleSceneGatewayList = JsonUtil.fromJson(eleSceneInfo.getGatewayJSON(), listType);
                        eleSceneInfo.setSceneGatewayListInfoList(eleSceneGatewayList);
                        sceneList.add(eleSceneInfo);

                        // Example: a record length of 131 holds 1 id byte, 30 name bytes and 100
                        // JSON bytes, so allLength drops by 131 + 2 = 133.
                        allLength = allLength - oneSceneLength - 2;//每遍历完一次就更新长度

                        KLog.e("编码：" + eleSceneInfo.getId() + "的场景ID：" + eleSceneInfo.getName());
                    }
                    // The buffer is released after parsing. The adapter then receives the new
                    // list, empty if no record passed the checks.
                    buf.release();
                    sceneListAdapter.refresh(sceneList);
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
     * 初始化列表
     */
    private void initRecyclerView() {
        // Sets up the list with a 1dp divider in the common background colour.
        WidgetUtils.initRecyclerView(binding.recyclerView, DensityUtils.dp2px(1), getActivity().getResources().getColor(R.color.common_bg_color));
        sceneList = new ArrayList<>();
        sceneListAdapter = new SceneListAdapter(sceneList);
        binding.recyclerView.setAdapter(sceneListAdapter);
    }


    /**
     * Binds each scene row: it shows the name and wires four actions. Two of them, send and
     * on/off, change the fragment's tcpApi.
     */
    class SceneListAdapter extends BaseRecyclerAdapter<EleSceneInfo> {


        public SceneListAdapter(ArrayList<EleSceneInfo> list) {
            super(list);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_scene_list;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, EleSceneInfo item) {
            holder.text(R.id.tv_name, getString(R.string.title_scenes_name) + item.getName());

            //查看定时
            holder.findView(R.id.tv_look_time).setOnClickListener(v -> {
                // Passes the scene under the key "selectScene". The result comes back to
                // onFragmentResult with EDIT_SCENE_CODE.
                openPageForResult(SceneTimerListFragment.class, "selectScene", item, EDIT_SCENE_CODE);
            });

            //设置定时
            holder.findView(R.id.tv_set_time).setOnClickListener(v -> {
                openPageForResult(SceneTimeSetFragment.class, "selectScene", item, EDIT_SCENE_CODE);
            });

            //场景下发
            holder.findView(R.id.tv_xia_fa).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new MessageDialog.Builder(mActivity)
                            .setMessage(getString(R.string.tip_send_scenes) + item.getName() + getString(R.string.tip_send_scenes_end))
                            .setConfirm(getString(R.string.title_send))
                            .setCancel(getString(R.string.title_cancel))
                            .setCancelable(false)
                            .setListener(dialog -> {
                                // Scene, then mode, then connect: the connect success handler
                                // reads both fields.
                                xiaFaScene = item;
                                tcpApi = TcpApi.XIA_FA_SCENE_TIMER;
                                NettyTcpManager.getInstance().connectNetty();
                            })
                            .show();

                }
            });


            //机型
            holder.findView(R.id.tv_jixing).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Two fixed names map to ids 1 and 2. Any other scene sends its own id.
                    if (item.name.equals("全开")) {
                        OnOffAction(1);
                    } else if (item.name.equals("全关")) {
                        OnOffAction(2);
                    } else {
                        OnOffAction(item.getId());
                    }

                }
            });

        }

        /**
         * Sends command SMART_CONTROL_GATEWAY_ONOFF_ALL with a one-byte scene id through SendDataToCloud rather than the
         * connect callback. Setting tcpApi to it keeps the SCENE_LIST and XIA_FA_SCENE_TIMER branches from handling any
         * TCP events meanwhile. The loader is dismissed in both outcomes.
         */
        void OnOffAction(int sceneId) {
            mMessageLoader.show();
            tcpApi = TcpApi.SMART_CONTROL_GATEWAY_ONOFF_ALL;
            ByteBuf buf = Unpooled.buffer();
            // Only the low 8 bits of sceneId are sent.
            buf.writeByte((byte) sceneId);
            new SendDataToCloud(TcpApi.SMART_CONTROL_GATEWAY_ONOFF_ALL, buf, new SendDataToCloud.OnRetBackDataListener() {
                @Override
                public void backData(ByteBuf buf) {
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


    }


    /**
     * 回调Fragment页面接受数据
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == EDIT_SCENE_CODE && resultCode == Activity.RESULT_OK) {
            // A toast appears only when the returned extras hold EDIT_SUCCESS_KEY set to true.
            // Other OK results are silent.
            if (data.getExtras().getBoolean(SceneTimeSetFragment.EDIT_SUCCESS_KEY, false)) {
                XToastUtils.success(R.string.tip_time_add_success);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Keeps the visibility flag in step so hidden instances ignore TCP events.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }


}
