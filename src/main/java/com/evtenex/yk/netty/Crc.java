package com.evtenex.yk.netty;

/**
 * CRC校验。
 * <p>
 * CRC-16/MODBUS: polynomial 0x8005 used reflected (0xA001), initial value 0xFFFF, no final XOR.
 * The 16-bit result is written high byte first (writeShort), e.g. "123456789" gives 0x4B37.
 */
public final class Crc {

    private Crc() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * @param data   数据
     * @param offset 起始位置
     * @param length 参与校验的字节数
     * @return 0..0xFFFF
     */
    public static int getCRC16(byte[] data, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= data[i] & 0xFF;
            for (int j = 0; j < 8; j++) {
                if ((crc & 0x0001) != 0) {
                    crc = (crc >>> 1) ^ 0xA001;
                } else {
                    crc = crc >>> 1;
                }
            }
        }
        return crc & 0xFFFF;
    }
}
