package com.evtenex.yk.utils;

import com.evtenex.yk.bean.BaseTcpRequestBean;
import com.evtenex.yk.netty.Crc;

import io.netty.buffer.ByteBuf;
import struct.JavaStruct;
import struct.StructException;

/**
 * 字节工具
 */
public final class ByteUtil {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private ByteUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Builds a whole request frame from a struct bean that already holds cmd, length and content:
     * 66 66 | packed bean | CRC (2, high byte first) | BB. The CRC covers the packed bean, i.e.
     * cmd..content, as in CmdSend. The CRC is also stored in baseBean, whose data should be the
     * same bean.
     *
     * @param structBean 以 @StructClass 注解的请求体（cmd、长度、内容）
     * @param baseBean   帧头、CRC、帧尾
     * @return 完整的请求帧
     */
    public static byte[] crc(Object structBean, BaseTcpRequestBean baseBean) {
        byte[] body;
        try {
            body = JavaStruct.pack(structBean);
        } catch (StructException e) {
            throw new RuntimeException("pack " + structBean.getClass().getSimpleName() + " failed", e);
        }
        int crc = Crc.getCRC16(body, 0, body.length);
        baseBean.data = structBean;
        baseBean.crc = (short) crc;

        byte[] frame = new byte[2 + body.length + 2 + 1];
        frame[0] = (byte) (baseBean.start >> 8);
        frame[1] = (byte) baseBean.start;
        System.arraycopy(body, 0, frame, 2, body.length);
        frame[frame.length - 3] = (byte) (crc >> 8);
        frame[frame.length - 2] = (byte) crc;
        frame[frame.length - 1] = baseBean.end;
        return frame;
    }

    /**
     * Reads 4 bytes from the buffer as an IPv4 address, each byte unsigned: C0 A8 01 0A gives
     * "192.168.1.10".
     */
    public static String bf2IpStr(ByteBuf buf) {
        StringBuilder sb = new StringBuilder(15);
        for (int i = 0; i < 4; i++) {
            if (i > 0) {
                sb.append('.');
            }
            sb.append(buf.readUnsignedByte());
        }
        return sb.toString();
    }

    /**
     * Plain upper-case hex, two digits per byte, no separators: {0xA1, 0x0B} gives "A10B". Null
     * gives "".
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(HEX_DIGITS[(b >> 4) & 0x0F]).append(HEX_DIGITS[b & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * MAC display form, upper-case bytes joined by colons: "A1:B2:C3:D4:E5:F6". Null gives "".
     */
    public static String bytesToHexMac(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(HEX_DIGITS[(bytes[i] >> 4) & 0x0F]).append(HEX_DIGITS[bytes[i] & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * The bit at index of b, index 0 being the lowest bit: getBitFromBytes(7, (byte) 0x80) is 1.
     *
     * @return 0 或 1
     */
    public static int getBitFromBytes(int index, byte b) {
        return (b >> index) & 0x01;
    }
}
