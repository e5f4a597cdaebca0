/*
 * Shows one program's name, number and owning controller from the injected showInfo, and sends it
 * to its controller. A tap on the send button starts a TCP connection. The later connect-success
 * event then sends the controller MAC bytes followed by the name bytes under
 * SMART_CONTROL_SHOW_XIAFA. Later events show a confirmation dialog or an error toast. initArgs
 * must inject showInfo before initViews reads it.
 */
package com.evtenex.yk.fragment.smartcontrol;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.SmartControlNodeVideoInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentSmartControlShowDetailBinding;
import com.evtenex.yk.dialog.MessageDialog;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.netty.tcp.NettyTcpManager;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 智能主控节目详情 fragment
 */
@Page(name = "主控节目详情")
public class SmartControlShowDetailFragment extends MyBaseFragment<FragmentSmartControlShowDetailBinding> implements View.OnClickListener {

    /**
     * Gates TcpMessageCallBack. It is set true in initViews and follows visibility in
     * onHiddenChanged, so events that arrive while the page is hidden are ignored.
     */
    private boolean isShow;

    @AutoWired
    SmartControlNodeVideoInfo showInfo;
    /**
     * 下发
     */
    private int tcpApi = TcpApi.SMART_CONTROL_SHOW_XIAFA;

    @Override
    protected void initArgs() {
        // Injects showInfo from the arguments. initViews dereferences it, so this must happen
        // first.
        needArgs(this);
    }


    @Override
    protected void initViews() {
        isShow = true;
        initEventBus();
        binding.tvShowName.setText("节目名称：" + showInfo.getName());
        binding.tvShowId.setText("节目编号：" + showInfo.getId());
        binding.tvControlName.setText("所属主控：" + showInfo.getControlName());
    }

    @Override
    protected FragmentSmartControlShowDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentSmartControlShowDetailBinding.inflate(inflater, container, false);
    }


    @Override
    protected void initListeners() {
        binding.tvXiafa.setOnClickListener(this);
    }


    /**
     * Runs on the main thread so it can touch views and dialogs directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) {
        if (!isShow) {
            return;
        }
        switch (event.getEventEnum()) {

            case TCP_CONNECT_SUCCESS:  //连接成功
                if (tcpApi == TcpApi.SMART_CONTROL_SHOW_XIAFA) {
                    // The payload is the controller's MAC bytes followed by the program name
                    // bytes, in that order.
                    ByteBuf buf = Unpooled.buffer();
                    buf.writeBytes(showInfo.getMacBytes());
                    buf.writeBytes(showInfo.getNameBytes());
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(TcpApi.SMART_CONTROL_SHOW_XIAFA, buf));
                }
                break;

            case TCP_SEND_SUCCESS: // 下发成功
                new MessageDialog.Builder(mActivity)
                        .setMessage("下发成功，请耐心等待~")
                        .setConfirm("确定")
                        .setCancel("")
                        .setCancelable(false)
                        .setListener(dialog -> {

                        })
                        .show();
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
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        if (v == binding.tvXiafa) {
            tcpApi = TcpApi.SMART_CONTROL_SHOW_XIAFA;
            // Sending does not happen here; it waits for the TCP_CONNECT_SUCCESS event handled
            // above.
            NettyTcpManager.getInstance().connectNetty();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A hidden page stops reacting to TCP events until it is shown again.
        isShow = !hidden;
        super.onHiddenChanged(hidden);
    }
}
