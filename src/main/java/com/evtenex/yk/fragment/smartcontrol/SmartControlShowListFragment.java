/*
 * Loads and shows a node's program list through a sequence of events. initViews raises isShow,
 * registers for events, builds the grid and starts the TCP connection. TcpMessageCallBack then
 * reacts to each connection event. A connect-success event sends the query, and a response event
 * rebuilds videoList from 31-byte records and refreshes the adapter. isShow follows the fragment's
 * hidden state, so events that arrive while it is hidden are dropped. smartControlBean is read in
 * initTitle and in both TCP branches, so it must already hold the node when they run.
 */
package com.evtenex.yk.fragment.smartcontrol;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evtenex.yk.R;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.SmartControlBean;
import com.evtenex.yk.bean.SmartControlNodeVideoInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentSmartControlShowSwitchBinding;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.XToastUtils;
import com.socks.library.KLog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the programs stored on one smart control node. It connects over TCP, sends query SMART_CONTROL_GATEWAY_SHOW_LIST with
 * the node's MAC once connected, and fills a two-column grid from the reply. Tapping a program
 * opens its detail page.
 */
@Page(name = "智能强电节目列表")
public class SmartControlShowListFragment extends MyBaseFragment<FragmentSmartControlShowSwitchBinding> implements RecyclerViewHolder.OnItemClickListener<SmartControlNodeVideoInfo>, View.OnClickListener {
    /**
     * Gates TcpMessageCallBack. It becomes true in initViews and afterwards mirrors visibility
     * through onHiddenChanged.
     */
    private boolean isShow = false;
    private ShowListAdapter showListAdapter;
    /**
     * Shared between the adapter and the response handler, which clears and refills it in place.
     */
    private ArrayList<SmartControlNodeVideoInfo> videoList;
    /**
     * Both the connect and response branches act only when this is SMART_CONTROL_GATEWAY_SHOW_LIST. Nothing in this class
     * changes it.
     */
    private int tcpApi = TcpApi.SMART_CONTROL_GATEWAY_SHOW_LIST;
    /**
     * Filled from the "smartControlBean" argument. Its name and MAC are used for the title, the
     * query payload and every list item.
     */
    @AutoWired
    SmartControlBean smartControlBean;

    @Override
    protected TitleBar initTitle() {
        TitleBar titleBar= super.initTitle();
        // For a node named "A1", the title becomes "A1节目列表".
        titleBar.setTitle(smartControlBean.getName()+"节目列表");
        return titleBar;
    }

    @Override
    protected void initViews() {
        // Set before initEventBus, so the first events after registration are not dropped.
        isShow=true;
        initEventBus();
        initShowRecyclerView();
    }

    @Override
    protected FragmentSmartControlShowSwitchBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSmartControlShowSwitchBinding.inflate(inflater,container,false);
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initArgs() {
        needArgs(this);
    }

    private void initShowRecyclerView(){
        // Two columns, with a 7 dp gap converted to pixels.
        WidgetUtils.initGridRecyclerView(binding.recyclerView, 2, DensityUtils.dp2px(7));
        videoList=new ArrayList<>();
        // The adapter is built on videoList, which is cleared and refilled on every SMART_CONTROL_GATEWAY_SHOW_LIST reply.
        showListAdapter=new ShowListAdapter(videoList);
        showListAdapter.setOnItemClickListener(this);
        // The list and the adapter are ready before connectNetty, so the reply handler always
        // finds them in place.
        binding.recyclerView.setAdapter(showListAdapter);
        //发送连接Netty服务器命令
        NettyTcpManager.getInstance().connectNetty();
    }



    /**
     * Delivered on the main thread, so the handler can touch the list and the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event){
        // A hidden instance ignores every TCP event, including errors.
        if(!isShow){
            return;
        }
        switch (event.getEventEnum()){
            case TCP_CONNECT_SUCCESS:
                if(tcpApi==TcpApi.SMART_CONTROL_GATEWAY_SHOW_LIST) {
                    // The query payload is just the node's MAC bytes.
                    ByteBuf buf = Unpooled.buffer();
                    // The MAC comes from the injected bean, so the query targets the node this
                    // page was opened for.
                    buf.writeBytes(smartControlBean.getMacBytes());
                    //查询节目
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance()
                            .getRequestByteBuf(TcpApi.SMART_CONTROL_GATEWAY_SHOW_LIST,buf));
                }
                break;
            case TCP_CONNECT_ERROR:
                XToastUtils.error("网络连接失败！");
                break;
            case TCP_RESPONSE_BUF:
                if(tcpApi==TcpApi.SMART_CONTROL_GATEWAY_SHOW_LIST) {
                    // Clearing first makes each reply replace the list instead of appending to it.
                    videoList.clear();
                    ByteBuf contentBuf=(ByteBuf) event.getData();
                    // count is the backing array's length divided by 31, rounded down. For
                    // example, 93 bytes give 3 records, and 100 bytes also give 3, leaving the
                    // last 7 bytes unread.
                    byte[] contentBytes=contentBuf.array();
                    // 每条记录：1字节ID + 30字节名称
                    int count=contentBytes.length/31;
                    KLog.e("视频数量："+count);
                    byte[] nameBytes;
                    for (int i = 0; i < count; i++) {
                        SmartControlNodeVideoInfo showItem=new SmartControlNodeVideoInfo();
                        // readByte and readBytes(30) advance the reader index by 31 in total, so
                        // each pass consumes exactly one record in order.
                        showItem.setId(contentBuf.readByte());
                        nameBytes=contentBuf.readBytes(30).array();
                        // The name is decoded with the platform default charset. trim strips
                        // leading and trailing characters at or below U+0020, such as NUL padding.
                        showItem.setName(new String(nameBytes).trim());
                        showItem.setControlName(smartControlBean.getName());
                        showItem.setMacBytes(smartControlBean.getMacBytes());
                        // The raw 30 bytes are kept untrimmed beside the decoded name, together
                        // with the node's name and MAC, so the item is self-contained when passed
                        // on.
                        showItem.setNameBytes(nameBytes);
                        videoList.add(showItem);
                    }
                    // Releases the response buffer once all records are read; it must not be
                    // touched after this.
                    contentBuf.release();
                    // A reply shorter than 31 bytes yields no items and only shows the toast.
                    if(videoList.size()==0){
                        XToastUtils.error("没有可下发的视频！");
                    }else {
                        showListAdapter.refresh(videoList);
                    }
                }
                break;
            case TCP_ORDER_INVALID:
                mMessageLoader.dismiss();
                XToastUtils.error("指令无效");
                break;
            case TCP_ORDER_PERFORM_FAIL:
                mMessageLoader.dismiss();
                XToastUtils.error("命令执行失败");
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, SmartControlNodeVideoInfo item, int position) {
        // Passes the tapped item to the detail page under the key "showInfo".
        openPage(SmartControlShowDetailFragment.class,"showInfo",item);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Showing the fragment again resumes event handling, and hiding it pauses that handling.
        isShow=!hidden;
        super.onHiddenChanged(hidden);
    }

    /**
     * Each cell shows only the program name.
     */
    static class ShowListAdapter extends BaseRecyclerAdapter<SmartControlNodeVideoInfo>{

        public ShowListAdapter(ArrayList<SmartControlNodeVideoInfo> list) {
            super(list);
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_switch_show;
        }

        @Override
        public void bindData(@NonNull RecyclerViewHolder recyclerVH, int position, SmartControlNodeVideoInfo item) {
            // Concatenating with "" turns a null name into the text "null" instead of passing
            // null.
            recyclerVH.text(R.id.tv_show_name,""+item.getName());
        }
    }

}
