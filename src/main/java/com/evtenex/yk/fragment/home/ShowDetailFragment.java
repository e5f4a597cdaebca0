/*
 * Shows one video's name, duration and resolution and, after a confirm dialog, asks the current
 * node to start playing that video over TCP. showInfo comes from the page arguments through
 * XRouter AutoWired injection requested in initArgs. As on the program control tab, confirming
 * only sets tcpApi and calls connectNetty(). The 54-byte start command is built when
 * TCP_CONNECT_SUCCESS arrives, and any TCP_RESPONSE_BUF is reported as a successful switch.
 */
package com.evtenex.yk.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.MyApp;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.BaseDialog;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.NodeVideoInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentShowDetailBinding;
import com.evtenex.yk.dialog.MessageDialog;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.MyDateUtil;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 节目详情
 */
@Page(name = "节目详情")
public class ShowDetailFragment extends MyBaseFragment<FragmentShowDetailBinding> implements View.OnClickListener {
    /**
     * Starts true in initViews and then follows onHiddenChanged. Unlike ShowControlFragment, this
     * page does not check the management page flag.
     */
    private boolean isShow;


    /**
     * Injected from the "showInfo" argument. initViews and the send path dereference it directly,
     * so it must be present.
     */
    @AutoWired
    NodeVideoInfo showInfo;
    /**
     * Always START_SPECIFIED_VIDEO here; the only command this page sends is the switch.
     */
    private int tcpApi=TcpApi.START_SPECIFIED_VIDEO;


    @Override
    protected void initArgs() {
        needArgs(this);
    }

    @Override
    protected void initViews() {
        isShow=true;
        initEventBus();
        binding.tvShowName.setText("节目名称："+showInfo.getName());
        // The duration is multiplied by 1000 before formatting, as in the list rows; for example,
        // 75 is passed as 75000.
        binding.tvShowTime.setText("节目时长："+MyDateUtil.getGapTime(showInfo.getVideoTimeLen()*1000));
        binding.tvFbl.setText("分辨率："+showInfo.getFbl_wide()+" x "+showInfo.getFbl_high());
    }

    @Override
    protected FragmentShowDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentShowDetailBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initListeners() {
        binding.tvSwitch.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage message) {
        // Hidden instances drop every TCP event, including connect success, so nothing is sent
        // from them.
        if (!isShow){return;}
        switch (message.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                //连接成功发送指令
                if (tcpApi==TcpApi.START_SPECIFIED_VIDEO){
                    // Same 54-byte layout as START_SPECIFIED_VIDEO in ShowControlFragment: byte 1, node id
                    // short, byte 1, 50-byte space-padded name.
                    ByteBuf bufWriter = Unpooled.buffer(54,54);//分配缓冲区
                    bufWriter.writeByte(1);
                    bufWriter.writeShort(MyApp.currentNode.getId());
                    bufWriter.writeByte(1);
                    byte[] videoBytes=new byte[50];//长度为50的数组
                    // The name in the default charset; bytes past 50 are cut off.
                    byte[] showBytes=showInfo.getName().getBytes();
                    // For example, a 12-byte name fills bytes 0 to 11, and the remaining 38 zero
                    // bytes become spaces in the next loop.
                    for(int i=0;i<showBytes.length && i<videoBytes.length;i++){
                        videoBytes[i]=showBytes[i];
                    }
                    // 空余部分以空格填充
                    for(int i=0;i<videoBytes.length;i++){
                        // Any zero byte becomes a space, including one inside the name.
                        if(videoBytes[i]==0){
                            videoBytes[i]=' ';
                        }
                    }
                    bufWriter.writeBytes(videoBytes);//写入文件名
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(TcpApi.START_SPECIFIED_VIDEO, bufWriter));
                }
                break;
            case TCP_CONNECT_ERROR:
                XToastUtils.error("网络连接失败！");
                break;
            case TCP_ORDER_INVALID:
                mMessageLoader.dismiss();
                XToastUtils.error("指令无效");
                break;
            case TCP_ORDER_PERFORM_FAIL:
                mMessageLoader.dismiss();
                XToastUtils.error("命令执行失败");
                break;
            case TCP_RESPONSE_BUF:
                // The reply content is not read; any reply after the switch command counts as
                // success.
                if (tcpApi==TcpApi.START_SPECIFIED_VIDEO){
                    XToastUtils.success("切换成功~");
                }

                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v==binding.tvSwitch){
            new MessageDialog.Builder(mActivity)
                    .setMessage("此操作将停止当前所选节点下正在播放的节目并立即播放此节目，是否仍然执行？")
                    .setConfirm("切换")
                    .setCancel("取消")
                    .setCancelable(false)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            // The command is not sent here; it goes out only when the following
                            // connect reports success.
                            tcpApi=TcpApi.START_SPECIFIED_VIDEO;
                            NettyTcpManager.getInstance().connectNetty();
                        }
                    }).show();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hidden means not shown, so TCP events stop being handled until the page is shown again.
        isShow= !hidden;
        super.onHiddenChanged(hidden);
    }
}
