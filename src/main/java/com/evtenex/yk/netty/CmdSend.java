/*
 * Builds outgoing command frames: two 0x66 header bytes, a command byte, a big-endian two-byte
 * content length, the content, a CRC16 and a 0xBB trailer. Both overloads write into a byte array
 * wrapped as a ByteBuf, so the CRC can be read straight from that array. One shared instance is
 * reachable through getInstance.
 */
package com.evtenex.yk.netty;

import com.google.gson.Gson;
import com.socks.library.KLog;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

/**
 * @describe 指令发送
 */

public class CmdSend {
    private static CmdSend cmdSend = new CmdSend();
    private Gson gson;

    public CmdSend() {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static CmdSend getInstance() {
        return cmdSend;
    }

    public ByteBuf getRequestByteBuf(int cmd, ByteBuf content) {
        int contentLength = content.readableBytes();
        // The size is header 2, command and length 3, content, CRC 2 and trailer 1, so 4 content
        // bytes give a 12-byte array.
        byte[] sendBuffer = new byte[2 + 3 + content.readableBytes()+2 + 1];
        ByteBuf buffer = Unpooled.wrappedBuffer(sendBuffer);
        // wrappedBuffer starts with the writer index at the array's end, so it is reset to 0 here.
        // Writes then fill sendBuffer itself, which the CRC call reads.
        buffer.resetWriterIndex();
        buffer.writeByte(102);
        buffer.writeByte(102);
        buffer.writeByte(cmd);
        buffer.writeShort(content.readableBytes());
        buffer.writeBytes(content);
        //CRC校验部分，从数据头到数据部分
        int crc = Crc.getCRC16(sendBuffer, 2, (contentLength+3));
        buffer.writeShort(crc);
        buffer.writeByte(187);
        // The content buffer is consumed and released here, so callers must not use or release it
        // afterwards.
        content.release();
        KLog.e("hex Dump:" + ByteBufUtil.hexDump(buffer));
        return buffer;
    }
    public ByteBuf getRequestByteBuf(int cmd, byte [] content) {
        byte[] sendBuffer = new byte[2 + 3 + content.length+2 + 1];
        ByteBuf buffer = Unpooled.wrappedBuffer(sendBuffer);
        buffer.resetWriterIndex();
        buffer.writeByte(102);
        buffer.writeByte(102);
        buffer.writeByte(cmd);
        buffer.writeShort(content.length);
        if (content.length>0){
            buffer.writeBytes(content);
        }


        //CRC校验部分，从数据头到数据部分
        int crc = Crc.getCRC16(sendBuffer, 2, (content.length+3));
        buffer.writeShort(crc);
        buffer.writeByte(187);
        KLog.e("hex Dump:" + ByteBufUtil.hexDump(buffer));
        return buffer;
    }
}
