/*
 * Keeps a single UDP broadcast endpoint that is also its own inbound handler. create builds the
 * instance once. init reads the local IP for echo filtering, configures a broadcast-enabled
 * datagram Bootstrap, and hands run to a single worker thread. run binds the port and blocks until
 * the channel closes. send broadcasts through the inherited sendMsg, receive only logs what
 * arrives, and close shuts the channel, the event loop and the worker down.
 */
package com.evtenex.yk.netty.udp;

import android.content.Context;

import com.evtenex.yk.utils.CommonUtils;
import com.socks.library.KLog;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.DatagramChannel;
import io.netty.channel.socket.nio.NioDatagramChannel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述：UDP连接
 */
public class NettyUdpConnect extends NettyUdpClientHandler implements Runnable {

    /**
     * Used only in init, to look up the local IP address.
     */
    private Context mContext;
    //绑定端口
    private int mPort;
    //Bootstrap
    private Bootstrap bootstrap;
    //EventLoopGroup
    public EventLoopGroup eventLoopGroup;

    /**
     * Single worker that runs the blocking bind-and-wait in run, keeping it off the caller's
     * thread.
     */
    private ExecutorService executorService;
    //单例
    private static NettyUdpConnect nettyUdpConnect;

    //绑定的Channels
    ChannelFuture channelFuture;

    private UdpChannelInitializer udpChannelInitializer;

    /**
     * The port given here is the bind port, kept in this class's own mPort, which hides the
     * inherited public mPort that holds the last sender's port.
     */
    private NettyUdpConnect(Context context, int port) {
        KLog.e("UDP广播创建......");
        mContext = context;
        mPort = port;
        init();
    }

    /**
     * Only the first call builds the instance; later calls, even with another context or port,
     * leave it unchanged.
     */
    public static void create(final Context context, final int port) {
        if (nettyUdpConnect == null) {
            synchronized (NettyUdpConnect.class) {
                if (nettyUdpConnect == null) {
                    nettyUdpConnect = new NettyUdpConnect(context, port);
                }
            }
        }
    }

    /**
     * Returns null until create has run.
     */
    public static NettyUdpConnect getInstance() {
        return nettyUdpConnect;
    }

    private void init() {
        // Set before binding, since the handler compares every sender with this address.
        setIp(CommonUtils.getLocalIPAddress(mContext));
        bootstrap = new Bootstrap();
        //UDP使用的是NioDatagramChannel服务通道，所以需要用NioEventLoopGroup
        eventLoopGroup = new NioEventLoopGroup();
        bootstrap.group(eventLoopGroup);
        bootstrap.channel(NioDatagramChannel.class)
                .option(ChannelOption.SO_RCVBUF, 1024)
                .option(ChannelOption.SO_SNDBUF, 1024)
                .option(ChannelOption.SO_BROADCAST, true);//UDP打开广播开关
        //注意UDP没有childHandler，如果用childHandler会警告并没有什么用处
        udpChannelInitializer = new UdpChannelInitializer(this);
        // The initializer adds this same object to the pipeline, so incoming datagrams end in this
        // class's receive.
        bootstrap.handler(udpChannelInitializer);
        executorService = Executors.newSingleThreadExecutor();
        // Binding happens asynchronously, so create returns before the port is bound, and a send
        // right after may find no context yet.
        executorService.execute(this);
    }

    public void send(String msg) {
        sendMsg(msg);
    }

    @Override
    public void receive(String msg) {
        KLog.e(msg);
    }


    @Override
    public void run() {
        try {
            //绑定开启端口,并且同步
            channelFuture = bootstrap.bind(mPort).sync();
            channelFuture.channel().closeFuture().sync();
        } catch (InterruptedException e) {
            // An interrupt ends the wait early; the finally block still shuts the event loop down.
            e.printStackTrace();
        } finally {
            eventLoopGroup.shutdownGracefully();
        }

    }

    /**
     * Closing the context closes the channel and lets run return, but the static instance is kept,
     * so a later create builds nothing new.
     */
    public void close() {
        if (channelHandlerContext != null) {
            channelHandlerContext.close();
        }
        if (eventLoopGroup != null) {
            eventLoopGroup.shutdownGracefully();
            KLog.e("UDP广播关闭");
        }
        // run() returns once the channel has closed, and its thread then ends.
        executorService.shutdown();
    }

    /**
     * The pipeline holds only the given handler, so datagrams reach it as raw DatagramPacket
     * objects with no decoder in front.
     */
    public class UdpChannelInitializer extends ChannelInitializer<DatagramChannel> {

        private NettyUdpClientHandler udpClientHandler;

        public UdpChannelInitializer(final NettyUdpClientHandler udpClientHandler) {
            this.udpClientHandler = udpClientHandler;
        }

        @Override
        protected void initChannel(final DatagramChannel datagramChannel) throws Exception {
            ChannelPipeline p = datagramChannel.pipeline();
            p.addLast(udpClientHandler);
        }
    }
}
