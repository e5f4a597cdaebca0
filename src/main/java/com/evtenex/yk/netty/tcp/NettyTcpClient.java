/*
 * Opens one TCP connection at a time on its own thread and blocks that thread until the channel
 * closes. connect starts the thread. connectServer builds a fresh event loop group and pipeline
 * (frame decoder, idle timer, NettyTcpClientHandler), waits for the connect and then for the
 * close, and in its finally block clears isConnect and shuts the group down. The isConnect,
 * isConnecting and isNeedReconnect flags are shared between that thread, Netty's callbacks and the
 * callers of send, disconnect and reconnect. Sends go out only while a channel is set and
 * isConnect is true.
 */
package com.evtenex.yk.netty.tcp;

import android.os.SystemClock;

import com.evtenex.yk.MyConstant;
import com.socks.library.KLog;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ConnectTimeoutException;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.FixedRecvByteBufAllocator;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.timeout.IdleStateHandler;

public class NettyTcpClient {
    private EventLoopGroup group;
    private NettyTcpListener listener;
    private Channel channel;
    private Thread clientThread;

    private boolean isConnect = false;
    // 重连次数 默认无数次
    private static int reconnectNum = Integer.MAX_VALUE;
    private boolean isNeedReconnect = true;
    private boolean isConnecting = false;
    /**
     * The pause before each reconnect attempt is in milliseconds, 15 seconds by default.
     */
    private long reconnectIntervalTime = 15 * 1000;

    public void connect(final String host, final int port) {
        // While a connect is in progress, further calls return without doing anything;
        // connectServer sets isConnecting and the connect listener clears it.
        if (isConnecting) {
            return;
        }
        clientThread = new Thread("client-Netty") {
            @Override
            public void run() {
                super.run();
                // Each new connect turns reconnecting back on, which disconnect may have switched
                // off, and restores the unlimited retry count that earlier retries used up.
                isNeedReconnect = true;
                reconnectNum = Integer.MAX_VALUE;
                connectServer(host, port);
            }
        };
        clientThread.start();
    }

    private void connectServer(String host, int port) {
        // The monitor is held for the whole life of the connection, so a second connectServer
        // waits until the current channel closes before it even checks isConnect.
        synchronized (this) {
            ChannelFuture channelFuture = null;
            if (!isConnect) {
                isConnecting = true;
                // A new group is built for each attempt because the finally block shuts the
                // previous one down.
                group = new NioEventLoopGroup();

                Bootstrap bootstrap = new Bootstrap();
                bootstrap
                        .group(group)
                        .option(ChannelOption.TCP_NODELAY, true)
                        .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, MyConstant.OUT_TIME)
                        .option(ChannelOption.RCVBUF_ALLOCATOR, new FixedRecvByteBufAllocator(10240 * 1024))//接收缓冲大小
                        .channel(NioSocketChannel.class)
                        .handler(new ChannelInitializer<SocketChannel>() {
                            @Override
                            protected void initChannel(SocketChannel ch) throws Exception {
                                // The decoder reads the 2-byte length at offset 4 and adds 3 for
                                // the CRC and trailer. A length of 5 gives a frame of 4 + 2 + 5 +
                                // 3 = 14 bytes, and frames over 102400 bytes are rejected.
                                ChannelPipeline pipeline = ch.pipeline();
                                // 帧: 0x66 0x66 | 指令 | 应答码 | 长度(2) | 数据 | CRC(2) | 0xbb
                                pipeline.addLast(new LengthFieldBasedFrameDecoder(100*1024, 4, 2, 3, 0));

                                // Idle events fire after 30 seconds without reads, without writes,
                                // or without either. NettyTcpClientHandler drops them, so idleness
                                // alone does not close the channel.
                                pipeline.addLast(new IdleStateHandler(30, 30, 30));
                                pipeline.addLast(new NettyTcpClientHandler(listener));
                            }
                        });

                try {
                    channelFuture = bootstrap.connect(host, port)
                            .addListener(new ChannelFutureListener() {
                                @Override
                                public void operationComplete(ChannelFuture future) throws Exception {
                                    // On failure the listener gets STATUS_CONNECT_ERROR, and
                                    // sync() then throws into the catch below.
                                    if (future.isSuccess()) {
                                        // channel and isConnect are set only here, on success;
                                        // both send methods require both of them.
                                        isConnect = true;
                                        channel = future.channel();
                                    } else {
                                        KLog.e("连接失败");
                                        listener.onServiceStatusConnectChanged(NettyTcpListener.STATUS_CONNECT_ERROR);
                                        isConnect = false;
                                    }
                                    isConnecting = false;
                                }
                            }).sync();

                    // Wait until the connection is closed.
                    channelFuture.channel().closeFuture().sync();
                    // This line is reached once the channel closes, whether the server closes it,
                    // the manager calls ctx.close, or disconnect shuts the group down.
                    KLog.e(" 断开连接");
                } catch (Exception e) {

                    KLog.e("e:" + e.toString());
                    // Failures are only logged; nothing here starts a retry, so reconnect has to
                    // be called separately.
                    if (e instanceof ConnectTimeoutException) {
                        KLog.e("连接接超时!");
                    }

                } finally {
                    // This runs after a failed connect or a closed channel: it clears the flag,
                    // closes a channel that is still open and shuts down this attempt's group.
                    isConnect = false;
                    if(channelFuture != null && channelFuture.channel().isOpen()){
                        channelFuture.channel().close();
                    }
                    group.shutdownGracefully();
                }
            }
        }
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        // Clearing isNeedReconnect stops pending reconnect attempts. Shutting the group down
        // closes the channel and releases the thread blocked in connectServer.
        isNeedReconnect = false;
        if(group!=null)
        group.shutdownGracefully();
    }

    /**
     * 重新连接
     */
    public void reconnect(final String host, final int port) {
        KLog.e("reconnect 开始重新连接");
        // With reconnectNum 1, the first check passes and the count drops to 0; after the sleep, 0
        // >= 0 still allows the attempt, and the next call stops at 0 > 0. The sleep blocks the
        // calling thread, and the flags are checked again afterwards because disconnect or a
        // connect may happen meanwhile.
        if (isNeedReconnect && reconnectNum > 0 && !isConnect) {
            reconnectNum--;
            SystemClock.sleep(reconnectIntervalTime);
            if (isNeedReconnect && reconnectNum >= 0 && !isConnect) {
                KLog.e("reconnect 重新连接中");
                connectServer(host, port);
            }
        }
    }

    /**
     * 发送消息
     *
     * @param msg
     */
    public boolean sendMsgToServer(String msg, ChannelFutureListener listener) {
        // When not connected, nothing is written and the listener is never invoked; the caller
        // learns this only from the false return.
        boolean flag = channel != null && isConnect;
        if (flag) {
            ByteBuf byteBuf = Unpooled.copiedBuffer(msg, MyConstant.CHAR_SET);
            channel.writeAndFlush(byteBuf).addListener(listener);
        }
        return flag;
    }
    /**
     * 发送消息
     *
     * @param  byteBuf
     */
    public boolean sendMsgToServerNew(ByteBuf byteBuf, ChannelFutureListener listener) {
        // The same gate applies; on false the buffer is neither written nor released, so it stays
        // with the caller.
        boolean flag = channel != null && isConnect;
        if (flag) {
            channel.writeAndFlush(byteBuf).addListener(listener);
        }
        return flag;
    }

    public void setReconnectNum(int reconnectNum) {
        // This writes the shared static counter, so it affects every client.
        this.reconnectNum = reconnectNum;
    }

    public void setReconnectIntervalTime(long reconnectIntervalTime) {
        this.reconnectIntervalTime = reconnectIntervalTime;
    }

    public boolean getConnectStatus() {
        return isConnect;
    }
    public boolean isConnecting() {
        return isConnecting;
    }

    public void setConnectStatus(boolean connectStatus) {
        // This overrides the flag that gates sending and reconnecting without touching the
        // channel.
        this.isConnect = connectStatus;
    }

    public void setListener(NettyTcpListener listener) {
        this.listener = listener;
    }
}
