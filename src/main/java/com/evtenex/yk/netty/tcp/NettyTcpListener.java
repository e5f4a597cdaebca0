/*
 * Contract between the TCP client and its owner: connection changes arrive as one of three byte
 * status codes, and each decoded frame arrives with the context of its channel.
 */
package com.evtenex.yk.netty.tcp;

import io.netty.channel.ChannelHandlerContext;

/**
 * Status codes for onServiceStatusConnectChanged.
 */
public interface NettyTcpListener {
    byte STATUS_CONNECT_CLOSED = 0;
    byte STATUS_CONNECT_SUCCESS = 1;
    byte STATUS_CONNECT_ERROR = 2;

    /**
     * 当服务状态发生变化时触发
     *
     * @param statusCode
     */
    void onServiceStatusConnectChanged(int statusCode);

    void onMessageResponse(Object msg, ChannelHandlerContext ctx);

}
