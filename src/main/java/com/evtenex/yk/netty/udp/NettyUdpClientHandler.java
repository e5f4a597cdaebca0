/*
 * Handles datagrams for the UDP broadcast channel. channelRead drops packets whose sender matches
 * the local address given to setIp. For other packets it logs the text, records the sender host
 * and port in mConnectAddress and mPort, and tries a JSON parse. It then lets the parent pass the
 * packet to channelRead0, which decodes it and calls the subclass's receive. sendMsg broadcasts
 * through the context that channelActive stores, so sending depends on the channel having become
 * active.
 */
package com.evtenex.yk.netty.udp;

import com.evtenex.yk.MyConstant;
import com.evtenex.yk.netty.bean.NettyResponse;
import com.google.gson.Gson;
import com.socks.library.KLog;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.DatagramPacket;

import java.net.InetSocketAddress;

/**
 * 描述：UDP助手
 */
public abstract class NettyUdpClientHandler extends SimpleChannelInboundHandler<DatagramPacket> {
    private DatagramPacket packet;
    private Gson gson;
    /**
     * Local address compared with each sender to skip this device's own broadcasts; it has to be
     * set before the first packet arrives.
     */
    private String myIp;

    public String mConnectAddress = "127.0.0.1";
    public int mPort = 0;

    public void setIp(String ip) {
        myIp = ip;
    }

    //回调函数
    public abstract void receive(String msg);

    /**
     * Filled in by channelActive; until then sendMsg has no context to write through.
     */
    public ChannelHandlerContext channelHandlerContext;

    /**
     * 以广播方式发送消息
     */
    public void sendMsg(String msg) {
        InetSocketAddress inetSocketAddress = new InetSocketAddress("255.255.255.255", MyConstant.UDP_PORT);
        DatagramPacket datagramPacket = new DatagramPacket(Unpooled.copiedBuffer(msg, MyConstant.CHAR_SET), inetSocketAddress);
        channelHandlerContext.writeAndFlush(datagramPacket);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        channelHandlerContext = ctx;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        packet = (DatagramPacket) msg;
        if (myIp.equals(packet.sender().getAddress().getHostAddress())) {
            // Own echoes are released here, because returning early skips the parent's release.
            packet.release();
            return;
        }
        // The copy has its own buffer, so reading it leaves the packet content readable for
        // channelRead0; the copy is released just below.
        ByteBuf buf = packet.copy().content();
        byte[] req = new byte[buf.readableBytes()];
        buf.readBytes(req);
        String body = new String(req);
        buf.release();
        mConnectAddress = packet.sender().getAddress().getHostAddress();
        mPort = packet.sender().getPort();
        KLog.e("收到" + " HOST= " + mConnectAddress
                + "  PORT= " + mPort + "  内容 = " + body);
        // A body that is not valid JSON is only logged; the packet still reaches receive.
        try {
            if (gson == null) {
                gson = new Gson();
            }
            NettyResponse nettyResponse = gson.fromJson(body, NettyResponse.class);

        } catch (Exception e) {
            KLog.e("UDP解析出错: " + e.toString());
        }
        // The parent hands the packet to channelRead0 and then releases it.
        super.channelRead(ctx, msg);
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, DatagramPacket msg) throws Exception {
        // Decodes all readable bytes with the shared charset without moving the reader index.
        String info = msg.content().toString(MyConstant.CHAR_SET);
        receive(info);
    }

    /**
     * Errors are only logged; the channel is neither closed nor passed the exception further.
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        cause.printStackTrace();
        KLog.e(ctx.toString());
    }
}
