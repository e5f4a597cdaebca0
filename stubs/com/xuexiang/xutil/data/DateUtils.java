// Stand-in for XUtil's DateUtils (com.xuexiang:xutil).
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing with per-thread formats.
 */
public final class DateUtils {

    /** yyyy-MM-dd */
    public static final ThreadLocal<DateFormat> yyyyMMdd =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));

    /** HH:mm:ss */
    public static final ThreadLocal<DateFormat> HHmmss =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("HH:mm:ss", Locale.getDefault()));

    private DateUtils() {
    }

    /**
     * @return the current time
     */
    public static Date getNowDate() {
        return new Date();
    }

    /**
     * @return the date written with the format
     */
    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * @return the time in milliseconds that the text means in the format, or -1 if it does not
     *         parse
     */
    public static long string2Millis(String time, DateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
