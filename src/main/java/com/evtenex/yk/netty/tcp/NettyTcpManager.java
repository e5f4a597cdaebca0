/*
 * A singleton that owns one NettyTcpClient, starts connections on a pool thread and sends prepared
 * frames. It turns every client callback into a TcpEventMessage posted on the default EventBus.
 * Each received frame closes the connection and turns off reconnecting, so each connection carries
 * a single response. Response frames are parsed by header, command byte and response code: code 0
 * posts the content, and codes 1 to 4 post error kinds. Every status event carries the cmd field,
 * which connectNetty(int) sets.
 */
package com.evtenex.yk.netty.tcp;

import android.util.Log;

import com.evtenex.yk.MyConstant;
import com.evtenex.yk.bean.eventbus.TcpEventMessage;
import com.evtenex.yk.netty.TCPMessageEnum;
import com.evtenex.yk.utils.ThreadPoolManager;
import com.google.gson.Gson;
import com.socks.library.KLog;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;

import org.greenrobot.eventbus.EventBus;

public class NettyTcpManager implements NettyTcpListener {
    /**
     * The instance is created eagerly; the public constructor still allows other instances, each
     * with its own client.
     */
    public static volatile NettyTcpManager instance = new NettyTcpManager();
    private NettyTcpClient nettyClient = new NettyTcpClient();
    private Gson gson = new Gson();
    /**
     * This holds the last command given to connectNetty(int); the other overloads leave it
     * unchanged, so status events may carry an earlier value.
     */
    public int cmd;

    public NettyTcpManager() {

    }

    public static NettyTcpManager getInstance() {
        return instance;
    }

    public void connectNetty(final String host, final int port) {
        // The task runs on a pool thread. A live connection is shut down first, and connect then
        // starts its own client thread.
        ThreadPoolManager.getInstance().execute(() -> {
            if (!nettyClient.getConnectStatus()) {
                KLog.e("客户端开始连接 HOST:" + host + "    PORT:" + port);
            } else {
                KLog.e("断开链接并重新连接 HOST:" + host + "    PORT:" + port);
                nettyClient.disconnect();
            }
            nettyClient.setListener(NettyTcpManager.this);
            nettyClient.connect(host, port);
        });

    }

    /**
     * This works like the host/port overload but uses the configured MyConstant address and port.
     */
    public void connectNetty() {
        ThreadPoolManager.getInstance().execute(() -> {
            final String host = MyConstant.TCP_SERVICE_ADDRESS;
            final int port = MyConstant.TCP_PORT;
            if (!nettyClient.getConnectStatus()) {
                KLog.e("客户端开始连接 HOST:" + host + "    PORT:" + port);
            } else {
                KLog.e("断开链接并重新连接 HOST:" + host + "    PORT:" + port);
                nettyClient.disconnect();
            }
            nettyClient.setListener(NettyTcpManager.this);
            nettyClient.connect(host, port);
        });

    }

    public void connectNetty(int cmd) {
        // cmd is set before the task runs, so status events from this connection carry this
        // command.
        this.cmd = cmd;
        ThreadPoolManager.getInstance().execute(() -> {
            final String host = MyConstant.TCP_SERVICE_ADDRESS;
            final int port = MyConstant.TCP_PORT;
            if (!nettyClient.getConnectStatus()) {
                KLog.e("客户端开始连接 HOST:" + host + "    PORT:" + port);
            } else {
                KLog.e("断开链接并重新连接 HOST:" + host + "    PORT:" + port);
                nettyClient.disconnect();
            }
            nettyClient.setListener(NettyTcpManager.this);
            nettyClient.connect(host, port);
        });

    }

    /**
     * 发送数据
     */
    public void sendData(final String cmd) {
        KLog.e("发送命令:" + cmd);
        // The boolean result is ignored: when not connected, nothing is sent and neither result
        // message is logged.
        nettyClient.sendMsgToServer(cmd, future -> {
            if (future.isSuccess()) {
                KLog.e("发送成功");
            } else {
                KLog.e("发送失败");
            }
        });
    }

    public void sendDataNew(final byte[] b) {
        // Null or empty arrays are logged and dropped. Otherwise the array is wrapped without
        // copying, so it must not change until the write completes.
        if (b != null && b.length > 0) {
            sendDataNew(Unpooled.wrappedBuffer(b));
        } else {
            KLog.e("发送数据异常：" + (b == null ? "null" : ByteBufUtil.hexDump(b)));
        }
    }

    public void sendDataNew(final ByteBuf b) {
        KLog.e("发送byteBuf:" + ByteBufUtil.prettyHexDump(b));
        // TCP_SEND_SUCCESS or TCP_SEND_FAIL is posted once the write completes; if the client is
        // not connected, no event is posted at all.
        nettyClient.sendMsgToServerNew(b, future -> {
            TcpEventMessage messageEvent = new TcpEventMessage<>();
            if (future.isSuccess()) {
                KLog.e("发送成功");
                messageEvent.setEventEnum(TCPMessageEnum.TCP_SEND_SUCCESS);
            } else {
                KLog.e("发送失败");
                messageEvent.setEventEnum(TCPMessageEnum.TCP_SEND_FAIL);
            }
            EventBus.getDefault().post(messageEvent);
        });
    }

    @Override
    public void onMessageResponse(Object msg, ChannelHandlerContext ctx) {
        // A frame of 66 66 05 00 00 02 AA BB, followed by two CRC bytes and BB, gives cmd 5,
        // response code 0 and content AA BB. The CRC and trailer bytes are not checked here.
        ByteBuf result = (ByteBuf) msg;
        KLog.e("收到数据：" + ByteBufUtil.prettyHexDump(result));
        // 每次返回后，断开连接
        ctx.close();
        nettyClient.disconnect();
        TcpEventMessage messageEvent = new TcpEventMessage<>();
        //判断帧头
        if (result.readByte()!=(byte) 0x66) {
            result.release();
            messageEvent.setEventEnum(TCPMessageEnum.FRAME_HEADER_AND_FRAME_TAIL_ERROR);
            EventBus.getDefault().post(messageEvent);
            return;
        }
        if (result.readByte()!=(byte) 0x66) {
            result.release();
            messageEvent.setEventEnum(TCPMessageEnum.FRAME_HEADER_AND_FRAME_TAIL_ERROR);
            EventBus.getDefault().post(messageEvent);
            return;
        }
        //响应指令码
        short cmd = result.readUnsignedByte();
        // readUnsignedByte keeps commands above 0x7F positive, so 0xA1 becomes 161.
        messageEvent.setCmd(cmd);
        byte resCmd = result.readByte();
        // Code 0 carries data: readBytes copies the length-prefixed content into a new buffer that
        // is posted with the event, and the frame itself is released.
        if (resCmd == 0) {
            // 需要处理业务
            int readableBytes = result.readUnsignedShort();
            Log.i("TAG", "onMessageResponse: "+readableBytes);
            ByteBuf contentBuf = result.readBytes(readableBytes);
            result.release();

            // The subscriber that receives TCP_RESPONSE_BUF gets contentBuf and is left to release
            // it.
            messageEvent.setData(contentBuf);
            messageEvent.setEventEnum(TCPMessageEnum.TCP_RESPONSE_BUF);
            EventBus.getDefault().post(messageEvent);
            return;
        } else {
            // For non-zero codes only the command and code are needed, so the frame is released
            // before the code is mapped.
            result.release();
        }
        // Codes other than 1 to 4 still post an event, but with no event kind set.
        if (resCmd == 1) {
            messageEvent.setEventEnum(TCPMessageEnum.TCP_ORDER_INVALID);
            KLog.e("返回指令编码：" +String.format("%02X",cmd)  + "   返回应答编码：" + resCmd + "--指令无效");
        }
        if (resCmd == 2) {
            messageEvent.setEventEnum(TCPMessageEnum.TCP_ORDER_CRC_ERROR);
            KLog.e("返回指令编码：" + String.format("%02X",cmd) + "   返回应答编码：" + resCmd + "--CRC效验出错");
        }
        if (resCmd == 3) {
            messageEvent.setEventEnum(TCPMessageEnum.TCP_ORDER_PERFORM_FAIL);
            KLog.e("返回指令编码：" + String.format("%02X",cmd) + "   返回应答编码：" + resCmd + "--指令执行失败");
        }
        if (resCmd == 4) {
            messageEvent.setEventEnum(TCPMessageEnum.FRAME_HEADER_AND_FRAME_TAIL_ERROR);
            KLog.e("返回指令编码：" + String.format("%02X",cmd) + "   返回应答编码：" + resCmd + "--帧头帧尾错误");
        }
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    public void onServiceStatusConnectChanged(int statusCode) {
        TcpEventMessage messageEvent = new TcpEventMessage();
        // Every status event carries the last command from connectNetty(int), or 0 if it was never
        // called.
        messageEvent.setCmd(cmd);
        if (statusCode == NettyTcpListener.STATUS_CONNECT_SUCCESS) {
            KLog.e("连接成功");
            messageEvent.setEventEnum(TCPMessageEnum.TCP_CONNECT_SUCCESS);
        } else if (statusCode == NettyTcpListener.STATUS_CONNECT_CLOSED) {
            KLog.e("连接关闭");
            messageEvent.setEventEnum(TCPMessageEnum.TCP_CONNECT_CLOSE);

        } else if (statusCode == NettyTcpListener.STATUS_CONNECT_ERROR) {
            KLog.e("连接错误");
            messageEvent.setEventEnum(TCPMessageEnum.TCP_CONNECT_ERROR);
        }
        EventBus.getDefault().post(messageEvent);
    }


    /**
     * 获取 nettyTcpClient 对象
     *
     * @return
     */
    public NettyTcpClient getNettyClient() {
        // nettyClient is assigned when the object is built and never reassigned in this class, so
        // this returns it.
        if (nettyClient != null) {
            return nettyClient;
        }
        return null;
    }


    /**
     * disconnect also clears isNeedReconnect, so reconnect does nothing until connect is called
     * again.
     */
    public void close() {
        if (nettyClient != null) {
            nettyClient.disconnect();
            KLog.e("TCP连接关闭");
        }
    }
}
