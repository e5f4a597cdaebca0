package com.evtenex.yk.bean;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javolution.io.Struct;

/**
 * Packed, big-endian header: start (2 bytes), cmd (1) and contentLen (2), which makes 5 bytes.
 */
public class BaseStruct extends Struct {

    public Unsigned16 start = new Unsigned16();
    public Unsigned8 cmd = new Unsigned8();
    public Unsigned16 contentLen = new Unsigned16();

    public BaseStruct() {

    }

    @Override
    public boolean isPacked() {
        return true;
    }

    @Override
    public ByteOrder byteOrder() {
        return ByteOrder.BIG_ENDIAN;
    }

    /**
     * The struct is bound at offset size. An array too short for that is copied into a
     * zero-padded array of size plus the struct's size, and the struct is then bound to that copy.
     */
    public void putData(byte[] b, int size) {
        int len = size();
        if (b.length < size + len) {
            byte[] msg = new byte[size + len];
            System.arraycopy(b, 0, msg, 0, b.length);
            b = msg;
        }
        java.nio.ByteBuffer buff = ByteBuffer.wrap(b, size, len);
        buff.order(byteOrder());
        setByteBuffer(buff, 0);
        // This runs after binding, so the 0x6666 header is written into the bound buffer.
        start.set(0x6666);
    }
}
