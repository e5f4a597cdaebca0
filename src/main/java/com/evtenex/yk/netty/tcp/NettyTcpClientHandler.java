/*
 * Relays channel lifecycle and incoming frames to a NettyTcpListener. Activation reports success,
 * inactivation reports closed, and an exception reports an error and then closes the channel.
 * Frames are handed over unchanged, so the listener becomes responsible for releasing them.
 */
package com.evtenex.yk.netty.tcp;

import com.socks.library.KLog;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * Marked sharable; its only state is the listener set at construction, with no per-channel data.
 */
@ChannelHandler.Sharable
public class NettyTcpClientHandler extends ChannelInboundHandlerAdapter {
    private NettyTcpListener listener;

    public NettyTcpClientHandler(NettyTcpListener listener) {
        this.listener = listener;
    }


    /**
     * Idle events from the idle timer stop here and are not passed on.
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {

    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        listener.onServiceStatusConnectChanged(NettyTcpListener.STATUS_CONNECT_SUCCESS);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        listener.onServiceStatusConnectChanged(NettyTcpListener.STATUS_CONNECT_CLOSED);
    }

    /**
     * 读取数据 ，每次读取一条消息
     *
     * @param ctx
     * @param msg
     * @throws Exception
     */
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        listener.onMessageResponse(msg, ctx);
    }

    /**
     * Closing the context then triggers channelInactive, so the listener sees STATUS_CONNECT_ERROR
     * followed by STATUS_CONNECT_CLOSED.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        KLog.e("引发异常,关闭Netty连接:" + cause.toString());
        listener.onServiceStatusConnectChanged(NettyTcpListener.STATUS_CONNECT_ERROR);
        cause.printStackTrace();
        ctx.close();
    }
}
