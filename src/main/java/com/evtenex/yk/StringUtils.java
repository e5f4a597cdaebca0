package com.evtenex.yk;

/**
 * 字符串工具
 */
public final class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Null or a string of length 0. Blank text such as " " is not empty; callers trim first where
     * spaces must not count.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
