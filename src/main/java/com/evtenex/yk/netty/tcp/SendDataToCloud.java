/*
 * Runs one request/reply exchange with the cloud over the shared TCP connection. A new instance
 * registers on the default EventBus. sendData asks NettyTcpManager to connect for this cmd, and
 * receiveData then reacts to TcpEventMessage events that carry the same cmd. On a successful
 * connect it writes the framed request. A reply buffer goes to the listener's backData, and each
 * error ends in fail. Every terminal event calls destroy, which unregisters the instance and
 * closes the optional loading dialog.
 */
package com.evtenex.yk.netty.tcp;

import android.util.Log;

import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.netty.CmdSend;
import com.evtenex.yk.utils.XToastUtils;
import com.xuexiang.xui.widget.progress.loading.IMessageLoader;

import io.netty.buffer.ByteBuf;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendDataToCloud {

    /**
     * Filters incoming events: any event whose cmd differs is ignored, so two live instances built
     * with the same cmd both react to the same event.
     */
    private int cmd;
    /**
     * Payload that CmdSend wraps into a request only after the connection reports success.
     */
    private ByteBuf sendBuf;


    private OnRetBackDataListener onRetBackDataListener;
    /**
     * Optional loading dialog; it stays null with the three-argument constructor, and then destroy
     * has nothing to dismiss.
     */
    private IMessageLoader mMessageLoader;

    public SendDataToCloud(int cmd, ByteBuf sendBuf, OnRetBackDataListener onRetBackDataListener) {
        // Listening starts at construction, not in sendData, and lasts until a terminal event or
        // an explicit destroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.cmd = cmd;
        this.sendBuf = sendBuf;
        this.onRetBackDataListener = onRetBackDataListener;
    }

    public SendDataToCloud(int cmd, ByteBuf sendBuf, IMessageLoader mMessageLoader, OnRetBackDataListener onRetBackDataListener) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.cmd = cmd;
        this.sendBuf = sendBuf;
        this.mMessageLoader = mMessageLoader;
        this.onRetBackDataListener = onRetBackDataListener;
    }

    public void sendData() {
        // Only opens the connection; the request is written later in receiveData, when
        // TCP_CONNECT_SUCCESS for this cmd arrives.
        NettyTcpManager.getInstance().connectNetty(cmd);
    }


    /**
     * Runs on the main thread, so listener callbacks, toasts and the dialog dismissal all happen
     * there; event kinds without a case leave the instance registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveData(TcpEventMessage eventMessage) {
        if (eventMessage.getCmd() != cmd) {
            return;
        }
        switch (eventMessage.getEventEnum()) {
            case TCP_CONNECT_SUCCESS://TCP连接成功
                // No destroy here, because the reply for this cmd is still to come through
                // TCP_RESPONSE_BUF.
                NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(cmd, sendBuf));
                break;
            case TCP_CONNECT_ERROR://TCP连接错误
                // Unregisters and closes the dialog before fail, so the listener runs with this
                // instance already detached.
                destroy();
                XToastUtils.error("网络连接错误！");
                onRetBackDataListener.fail();
                break;
            case TCP_RESPONSE_BUF:
                // The listener gets the data first; after unregistering, later events for this cmd
                // are not seen, and the loading dialog is dismissed as on every failure.
                onRetBackDataListener.backData((ByteBuf) eventMessage.getData());
                destroy();
                break;
            case TCP_ORDER_INVALID:
                destroy();
                XToastUtils.error("指令无效");
                onRetBackDataListener.fail();
                break;
            case TCP_ORDER_PERFORM_FAIL://命令执行失败！
                destroy();
                XToastUtils.error("命令执行失败");
                onRetBackDataListener.fail();
                break;
            case TCP_ORDER_CRC_ERROR://命令校验错误！
            // CRC and frame-edge errors end the exchange without a toast; the listener still gets
            // fail.
            case FRAME_HEADER_AND_FRAME_TAIL_ERROR:
                destroy();
                onRetBackDataListener.fail();
                break;
        }
    }

    /**
     * Unregisters only while registered, so repeated calls are harmless for EventBus; the dialog
     * is dismissed on every call when one was given.
     */
    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }
        if (mMessageLoader != null) {
            Log.i("TAG", "destroy: ");
            mMessageLoader.dismiss();
        }
    }

    /**
     * backData must be implemented, while fail defaults to doing nothing, so callers override it
     * only to react to errors.
     */
    public static abstract class OnRetBackDataListener {

        public abstract void backData(ByteBuf byteBuf);

        public void fail() {
        }
    }
}
