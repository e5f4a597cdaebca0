/*
 * Shows the video list stored on the selected node in a two-column grid, lets the user tick
 * videos, and passes the ticked ones to CreateStrategyDetailFragment. initViews connects through
 * NettyTcpManager. The resulting TCP_CONNECT_SUCCESS event makes TcpMessageCallBack send a list
 * request carrying the node id, and the TCP_RESPONSE_BUF event refills videoList, which the
 * adapter shares. Choosing another node through ConnectDevFragment reconnects and so repeats the
 * request. Events are handled on the main thread and are ignored while the fragment is hidden.
 */
package com.evtenex.yk.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtenex.yk.MyApp;
import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.CreateStrategyVideoListBean;
import com.evtenex.yk.bean.QuickCreateStrategyVideoInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentCreateStrategyBinding;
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
import com.xuexiang.xui.widget.button.SmoothCheckBox;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "策略生成")
public class CreateStrategyFragment extends MyBaseFragment<FragmentCreateStrategyBinding>
    implements RecyclerViewHolder.OnItemClickListener<QuickCreateStrategyVideoInfo>, View.OnClickListener {
    /**
     * Request code passed to ConnectDevFragment; onFragmentResult acts only on a result that
     * carries it.
     */
    private static final int SWITCH_DEV_CODE = 100;
    /**
     * Command code sent as the list request. Responses are parsed only while it holds
     * GET_VIDEO_LIST_FOR_NODE, and onFragmentResult sets it back to that before reconnecting.
     */
    private int tcpApi = TcpApi.GET_VIDEO_LIST_FOR_NODE;
    /**
     * Built over the same videoList instance, so clearing and refilling that list and then calling
     * refresh redraws the grid.
     */
    private ShowListAdapter showListAdapter;
    private ArrayList<QuickCreateStrategyVideoInfo> videoList;//播放节目集合
    /**
     * Set true in initViews and mirrored by onHiddenChanged; TcpMessageCallBack returns at once
     * while it is false.
     */
    private boolean isShow = false;
    /**
     * bindData animates the check box only for the row at this position.
     */
    private int clickPosition=-1;//最近点击的item位置，-1表示未点击
    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar= super.initTitle();
        titleBar.setTitle(getString(R.string.title_generation_strategy));
        return titleBar;
    }

    @Override
    protected void initViews() {
        isShow = true;
        // Registered before connectNetty below, so the connect and response events can reach
        // TcpMessageCallBack.
        initEventBus();
        if (MyApp.currentNode != null) {
            binding.tvDevName.setText("" + MyApp.currentNode.getName());
        }
        initShowRecyclerView();
        // Only opens the connection; the list request itself goes out when the TCP_CONNECT_SUCCESS
        // event arrives.
        NettyTcpManager.getInstance().connectNetty();
    }


    @Override
    protected FragmentCreateStrategyBinding viewBindingInflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentCreateStrategyBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void initListeners() {
        binding.tvSwitchDev.setOnClickListener(this);
        binding.tvCreate.setOnClickListener(this);
    }

    private void initShowRecyclerView() {
        // Two columns, with a 7 dp gap converted to pixels.
        WidgetUtils.initGridRecyclerView(binding.recyclerView, 2, DensityUtils.dp2px(7));
        videoList = new ArrayList<>();
        showListAdapter = new ShowListAdapter(videoList);
        showListAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(showListAdapter);
    }

    @Override
    public void onItemClick(View itemView, QuickCreateStrategyVideoInfo item, int position) {
        // Toggles the tick on the tapped row only: a check of 1 becomes 0 and any other value
        // becomes 1. The whole list is then rebound, and bindData animates just this row.
        clickPosition=position;
        for (int i = 0; i < videoList.size(); i++) {
            if (i == position) {
                if (videoList.get(position).getCheck() == 1) {
                    videoList.get(position).setCheck(0);
                } else {
                    videoList.get(position).setCheck(1);
                }
            }
        }
        showListAdapter.refresh(videoList);
    }

    /**
     * Inner class so that bindData can read the fragment's clickPosition.
     */
    class ShowListAdapter extends BaseRecyclerAdapter<QuickCreateStrategyVideoInfo> {
        public ShowListAdapter(ArrayList<QuickCreateStrategyVideoInfo> list) {
            super(list);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_switch_show_for_create;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, QuickCreateStrategyVideoInfo item) {
            TextView tv_show_name = holder.findView(R.id.tv_show_name);
            tv_show_name.setText(""+item.getName());
            tv_show_name.setSelected(true);
            SmoothCheckBox iv_check = holder.findView(R.id.iv_check);
            // The box ignores touches, so the row click in onItemClick is the one place that flips
            // the check flag.
            iv_check.setClickable(false);
            // The clicked row animates its check box; every other row, recycled or not, shows its
            // own check flag at once.
            if (clickPosition ==position){
                if (item.getCheck()==1){
                    iv_check.setChecked(true,true);
                }else{
                    iv_check.setChecked(false,true);
                }
            }else{
                iv_check.setChecked(item.getCheck()==1,false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) {
        if (!isShow) {
            return;
        }
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                if (tcpApi == TcpApi.GET_VIDEO_LIST_FOR_NODE) {
                    // Two-byte payload holding the current node id as a big-endian 16-bit value;
                    // MyApp.currentNode must be set by this point.
                    ByteBuf byteBuf = Unpooled.buffer(2, 2);
                    byteBuf.writeShort(MyApp.currentNode.getId());
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance()
                        .getRequestByteBuf(TcpApi.GET_VIDEO_LIST_FOR_NODE, byteBuf));
                }
                break;
            case TCP_CONNECT_ERROR:
                // A failed connection only shows a toast, and the list keeps whatever it held.
                XToastUtils.error(getString(R.string.tip_connect_fail));
                break;
            case TCP_ORDER_INVALID:
                // Both error replies close the loading dialog before showing their toast.
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_the_directive_is_invalid));
                break;
            case TCP_ORDER_PERFORM_FAIL:
                mMessageLoader.dismiss();
                XToastUtils.error(getString(R.string.tip_instruction_execution_failed));
                break;
            case TCP_RESPONSE_BUF:
                if (tcpApi == TcpApi.GET_VIDEO_LIST_FOR_NODE) {//播放列表
                    // Response layout: a 16-bit node id, an unsigned byte count (0 to 255), then
                    // for each video a 50-byte name and three 16-bit values for length, width and
                    // height. Two videos therefore take 2 + 1 + 2 × 56 = 115 bytes. The list is
                    // cleared first, so a repeated response replaces the rows rather than
                    // appending to them.
                    videoList.clear();
                    ByteBuf buf = (ByteBuf) event.getData();
                    KLog.e("视频列表数据："+ByteBufUtil.hexDump(buf));
                    // readShort is signed, so an id above 32767 appears negative; the value is
                    // only logged.
                    int nodeId = buf.readShort();
                    KLog.e("节点id："+nodeId);
                    int videoSum = buf.readUnsignedByte();//视频数量
                    KLog.e("视频数量："+videoSum);
                    for (int i =0; i < videoSum; i++) {
                        QuickCreateStrategyVideoInfo video = new QuickCreateStrategyVideoInfo();
                        // readBytes(50) returns a new buffer holding the name, which is copied to
                        // an array and released at once. The name decodes with the platform
                        // default charset, and trim drops padding characters up to space, zero
                        // bytes included.
                        ByteBuf nameBuf = buf.readBytes(50);
                        byte[] b = new byte[nameBuf.capacity()];
                        nameBuf.readBytes(b);
                        nameBuf.release();
                        video.setName(new String(b).trim());
                        // Each readShort is signed, so stored values above 32767 come out
                        // negative.
                        video.setVideoTimeLen(buf.readShort());
                        video.setFbl_wide(buf.readShort());
                        video.setFbl_high(buf.readShort());
                        videoList.add(video);
                    }
                    showListAdapter.refresh(videoList);
                    // An empty response shows the no-data panel in place of the grid.
                    if (videoList.size() == 0){
                        binding.llNoData.setVisibility(View.VISIBLE);
                    }else {
                        binding.llNoData.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if(binding.tvSwitchDev.equals(view)) {//选择设备
            openPageForResult(ConnectDevFragment.class, SWITCH_DEV_CODE);
        } else if (binding.tvCreate.equals(view)) {//生成策略
            // Collects the ticked videos in list order.
            ArrayList<QuickCreateStrategyVideoInfo> checkList = new ArrayList<>();
            for (QuickCreateStrategyVideoInfo video : videoList) {
                if (video.getCheck() == 1) {
                    checkList.add(video);
                }
            }
            // With nothing ticked, an error toast shows and no page opens.
            if(checkList.size()==0){
                XToastUtils.error(R.string.tip_please_select_program);
                return;
            }
            CreateStrategyVideoListBean createStrategyVideoListBean = new CreateStrategyVideoListBean();
            createStrategyVideoListBean.setQuickCreateStrategyVideoInfoList(checkList);
            // The detail page receives the selection under the key "createStrategyVideoListBean".
            openPage(CreateStrategyDetailFragment.class, "createStrategyVideoListBean", createStrategyVideoListBean);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A cancelled or other result leaves the current node and the list untouched.
        if (requestCode == SWITCH_DEV_CODE && resultCode == Activity.RESULT_OK) {//切换设备
            binding.tvDevName.setText("" + MyApp.currentNode.getName());
            tcpApi = TcpApi.GET_VIDEO_LIST_FOR_NODE;
            // Reconnecting raises a new TCP_CONNECT_SUCCESS, which requests the list for the newly
            // chosen node.
            NettyTcpManager.getInstance().connectNetty();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Stops event handling while hidden and resumes it when the page is shown again.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
