package com.evtenex.yk.utils;

import android.graphics.Color;

/**
 * 颜色工具
 */
public final class ColorUtil {

    private ColorUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * A color int to its R, G and B bytes, alpha dropped: 0xFF3366CC gives {0x33, 0x66, 0xCC}.
     */
    public static byte[] int2RgbByte(int color) {
        return new byte[]{(byte) Color.red(color), (byte) Color.green(color), (byte) Color.blue(color)};
    }
}
