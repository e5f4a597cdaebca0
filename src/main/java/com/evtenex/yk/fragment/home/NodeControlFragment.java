/*
 * Shows details of the currently selected node and a wrapping grid of action labels; only the
 * stop-play label does more than show a "developing" toast. Tapping it records START_OR_STOP_PLAY
 * in tcpApi, clears isPlay and opens a connection. When TCP_CONNECT_SUCCESS arrives,
 * TcpMessageCallBack builds a four-byte payload for that node and sends it through CmdSend. The
 * first TCP_RESPONSE_BUF after that is treated as success and resets tcpApi to 0. Switching node
 * goes through ConnectDevFragment, and the labels are refreshed on return.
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
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentNodeControlBinding;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.XToastUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 节点控制
 */
@Page(name = "节点控制")
public class NodeControlFragment extends MyBaseFragment<FragmentNodeControlBinding> implements View.OnClickListener, RecyclerViewHolder.OnItemClickListener<String> {




    /**
     * Request code for the node picker; onFragmentResult refreshes the labels only for this code.
     */
    private static final int SWITCH_DEV_CODE = 100;
    /**
     * 0 means no command is pending. Only START_OR_STOP_PLAY makes TCP_CONNECT_SUCCESS send a
     * frame.
     */
    private int tcpApi = 0;

    /**
     * Chooses the first payload byte and the success message. onItemClick always sets it to false,
     * so the request goes out with flag 1 and a reply shows the stop-success toast.
     */
    private boolean isPlay = false;

    @Override
    protected FragmentNodeControlBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentNodeControlBinding.inflate(inflater, container, false);
    }

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar = super.initTitle();
        titleBar.setTitle(getString(R.string.title_node_control));
        return titleBar;
    }

    @Override
    protected void initViews() {
        initEventBus();

        // Without a selected node the labels keep their layout text, and a stop tap reports an
        // error instead.
        if (MyApp.currentNode != null) {
            binding.tvDevName.setText("" + MyApp.currentNode.getName());
            binding.tvNodeName.setText(getString(R.string.title_node_name) + MyApp.currentNode.getName());
            binding.tvNodeNo.setText(getString(R.string.title_node_number1) + MyApp.currentNode.getNo());
            binding.tvNodeIp.setText("IP: " + MyApp.currentNode.getIp());
        }


        binding.recyclerView.setLayoutManager(getFlexboxLayoutManager());
        // onItemClick identifies items by their text, not their position, so reordering this array
        // does not change which action runs.
        String[] setNames =new String[] {
                getString(R.string.label_edit),
                getString(R.string.label_restart_computer),
                getString(R.string.label_stop_play),
                getString(R.string.label_restart_controller),
                getString(R.string.label_turn_off_computer)
        } ;
        FlexboxLayoutAdapter adapter = new FlexboxLayoutAdapter(setNames);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);


    }


    /**
     * 条目点击
     */
    @Override
    public void onItemClick(View itemView, String item, int position) {
        // Matching by label text ties this branch to R.string.label_stop_play; every other label
        // shows the in-development toast.
        if (item.equals(getString(R.string.label_stop_play))){
            if (MyApp.currentNode == null) {
                XToastUtils.error(R.string.tip_please_connect_node);
                return;
            }
            // Both fields are set before connecting, since the connect-success handler reads them
            // to build the payload.
            tcpApi = TcpApi.START_OR_STOP_PLAY;
            isPlay = false;

            NettyTcpManager.getInstance().connectNetty();
        }else {
            XToastUtils.success(R.string.tip_develop_ing);
        }

    }

    /**
     * EventBus 回调
     *
     * @param event EventBus 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) {

        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                if (tcpApi == TcpApi.START_OR_STOP_PLAY) {
                    // 开始播放/停止播放

                    ByteBuf request = Unpooled.buffer(4, 4);
                    // The buffer's initial and maximum capacity are both 4, exactly the bytes
                    // written: a flag byte (1 when isPlay is false), a byte 1, and the node id as
                    // a two-byte short. Writing more would throw.
                    request.writeByte(isPlay ? 0 : 1);
                    request.writeByte(1);
                    request.writeShort(MyApp.currentNode.getId());



                    // CmdSend wraps the payload together with the command code in tcpApi, and its
                    // result is the buffer that gets sent.
                    ByteBuf requestBytes = CmdSend.getInstance().getRequestByteBuf(tcpApi, request);

                    NettyTcpManager.getInstance().sendDataNew(requestBytes);

                }



                break;
            case TCP_CONNECT_ERROR:

                XToastUtils.error(getString(R.string.tip_connect_fail));


                break;
            case TCP_RESPONSE_BUF:
                // Any reply while tcpApi is START_OR_STOP_PLAY is taken as success; the reply's command is not
                // checked. The command is then no longer pending, so a later connection (the node
                // list's) sends nothing.
                if (tcpApi == TcpApi.START_OR_STOP_PLAY) {
                    //播放success
                    XToastUtils.success(getString(isPlay ? R.string.tip_start_success : R.string.tip_stop_success));
                    tcpApi = 0;


                }

                break;
            case TCP_ORDER_INVALID:
                // mMessageLoader comes from the base fragment and is dismissed before the error
                // toast.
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
    protected void initListeners() {


        binding.tvSwitchDev.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the switch-device view is given this listener in initListeners.
        if (binding.tvSwitchDev.equals(v)) {
            openPageForResult(ConnectDevFragment.class, SWITCH_DEV_CODE);
        }

    }

    /**
     * 获取页面返回结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回数据
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // All four labels are rebuilt from MyApp.currentNode after a confirmed switch.
        if (requestCode == SWITCH_DEV_CODE && resultCode == Activity.RESULT_OK) {

            binding.tvDevName.setText("" + MyApp.currentNode.getName());
            binding.tvNodeName.setText(getString(R.string.title_node_name) + MyApp.currentNode.getName());
            binding.tvNodeNo.setText(getString(R.string.title_node_number1) + MyApp.currentNode.getNo());
            binding.tvNodeIp.setText("IP: " + MyApp.currentNode.getIp());


        }
    }






    /**
     * 获取 FlexboxLayoutManager布局管理器
     *
     * @return FlexboxLayoutManager
     */
    private FlexboxLayoutManager getFlexboxLayoutManager() {
        // Rows run left to right, wrap when full and pack toward the start, so the action labels
        // flow onto as many lines as they need.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        //设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置项目内容的排列方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return flexboxLayoutManager;
    }


    /**
     * Adapter over the fixed label array. Each label is put into tv_set_name of
     * item_node_set_list, and the listener set in initViews receives the label as the item.
     */
    class FlexboxLayoutAdapter extends BaseRecyclerAdapter<String> {

        public FlexboxLayoutAdapter(String[] data) {
            super(data);
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_node_set_list;
        }

        @Override
        protected void bindData(RecyclerViewHolder holder, int position, String item) {
            holder.text(R.id.tv_set_name, item);
        }
    }
}
