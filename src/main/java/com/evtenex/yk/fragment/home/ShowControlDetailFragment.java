/*
 * Shows the name of a show passed in as an argument and sends that show when the 下发 button is
 * tapped. The tap only opens the TCP connection. The TCP_CONNECT_SUCCESS event then builds a
 * 54-byte body with the current node id and the show name padded to 50 bytes, and a
 * TCP_RESPONSE_BUF reply is confirmed with a toast.
 */
package com.evtenex.yk.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtenex.yk.MyApp;
import com.evtenex.yk.TcpApi;
import com.evtenex.yk.base.MyBaseFragment;
import com.evtenex.yk.bean.ShowInfo;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.databinding.FragmentShowControlDetailBinding;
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
 * Sends the selected show to the current node as START_SPECIFIED_VIDEO.
 */
@Page(name = "节目控制详情")
public class ShowControlDetailFragment extends MyBaseFragment<FragmentShowControlDetailBinding> implements View.OnClickListener {

    /**
     * Set by the AutoWired injector, which needArgs triggers in initArgs; initViews dereferences
     * it, so it must be filled before then.
     */
    @AutoWired(name = "showInfo")
    ShowInfo showInfo;

    @Override
    protected FragmentShowControlDetailBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentShowControlDetailBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initArgs() {
        needArgs(this);
    }

    /**
     * Never reassigned, so every tcpApi check in TcpMessageCallBack is true.
     */
    private int tcpApi = TcpApi.START_SPECIFIED_VIDEO;

    @Override
    protected void initViews() {
        binding.tvName.setText(showInfo.getName());
        binding.tvXiafa.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TcpMessageCallBack(TcpEventMessage event) {
        // This handler has no visibility flag, so every TCP_CONNECT_SUCCESS delivered here sends
        // the request.
        switch (event.getEventEnum()) {
            case TCP_CONNECT_SUCCESS:
                if (tcpApi == TcpApi.START_SPECIFIED_VIDEO) {
                    // 1字节 + 节点id(2字节) + 1字节 + 节目名(50字节)
                    ByteBuf byteBuf = Unpooled.buffer(54, 54);
                    byteBuf.writeByte(1);
                    // writeShort keeps only the low 16 bits of the node id and writes them
                    // big-endian.
                    byteBuf.writeShort(MyApp.currentNode.getId());
                    byteBuf.writeByte(1);
                    byte[] nameField = new byte[50];
                    // getBytes() uses the platform default charset. The resulting bytes are copied
                    // into the fixed 50-byte field; bytes past 50 are cut off.
                    byte[] nameBytes = showInfo.getName().getBytes();
                    // Copies at most 50 bytes; a shorter name leaves the rest of nameField zero.
                    for (int i = 0; i < nameBytes.length && i < nameField.length; i++) {
                        nameField[i] = nameBytes[i];
                    }
                    // 名称不足50字节的部分用空格补齐
                    for (int i = 0; i < nameField.length; i++) {
                        // Every zero byte becomes 32, the ASCII space, including zeros inside the
                        // name itself. For example, "AB" becomes 'A', 'B' and 48 spaces.
                        if (nameField[i] == 0) {
                            nameField[i] = 32;
                        }
                    }
                    byteBuf.writeBytes(nameField);
                    // The 54-byte body is wrapped by CmdSend together with the
                    // START_SPECIFIED_VIDEO code before it is sent.
                    NettyTcpManager.getInstance().sendDataNew(CmdSend.getInstance().getRequestByteBuf(tcpApi, byteBuf));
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
                if (tcpApi == TcpApi.START_SPECIFIED_VIDEO) {
                    // The only reply handled is a success toast; the reply bytes are not read.
                    XToastUtils.success("下发成功~");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvXiafa) {
            // Connecting is the only action here; the request is built and sent later in
            // TcpMessageCallBack.
            NettyTcpManager.getInstance().connectNetty();
        }
    }
}
