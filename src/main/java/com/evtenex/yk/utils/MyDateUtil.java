/*
 * Holds per-thread date formats for single date and time fields and turns durations into
 * zero-padded clock text. Each ThreadLocal builds its SimpleDateFormat with the default locale on
 * a thread's first get. getGapTime splits milliseconds into hours, minutes and seconds and pads
 * each through numAdd0.
 */
package com.evtenex.yk.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期工具。The formats are per thread, since SimpleDateFormat is not thread-safe.
 */
public final class MyDateUtil {

    public static final ThreadLocal<DateFormat> yyyy = formatOf(MyDateFormatConstants.yyyy);
    public static final ThreadLocal<DateFormat> MM = formatOf(MyDateFormatConstants.MM);
    public static final ThreadLocal<DateFormat> dd = formatOf(MyDateFormatConstants.dd);
    public static final ThreadLocal<DateFormat> HH = formatOf(MyDateFormatConstants.HH);
    public static final ThreadLocal<DateFormat> mm = formatOf(MyDateFormatConstants.mm);
    public static final ThreadLocal<DateFormat> ss = formatOf(MyDateFormatConstants.ss);

    private MyDateUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static ThreadLocal<DateFormat> formatOf(final String pattern) {
        return ThreadLocal.withInitial(() -> new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    /**
     * 不足两位补0：5 gives "05", 12 gives "12", 123 stays "123".
     */
    public static String numAdd0(int num) {
        // Negative numbers are never padded: -5 gives "-5".
        return num >= 0 && num < 10 ? "0" + num : String.valueOf(num);
    }

    /**
     * A duration in milliseconds as "HH:mm:ss"; hours are not wrapped at 24: 3723000 gives
     * "01:02:03". Negative durations count as 0.
     */
    public static String getGapTime(long time) {
        // Integer division drops leftover milliseconds: 3723999 still gives 3723 seconds.
        long totalSeconds = Math.max(0, time) / 1000;
        long hours = totalSeconds / 3600;
        // For 3723 s: 3723 / 3600 is 1 hour, 3723 % 3600 is 123, / 60 is 2 minutes, and 3723 % 60
        // is 3 seconds.
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return numAdd0((int) hours) + ":" + numAdd0((int) minutes) + ":" + numAdd0((int) seconds);
    }
}
