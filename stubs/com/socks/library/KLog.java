// Stand-in for KLog (com.socks:klog): logging to android.util.Log.
package com.socks.library;

import android.util.Log;

/**
 * Logs through android.util.Log, tagged with the calling class's simple name; init(false) turns
 * it off.
 */
public final class KLog {

    private static boolean sEnabled = true;

    private KLog() {
    }

    /**
     * Turns logging on or off.
     */
    public static void init(boolean enabled) {
        sEnabled = enabled;
    }

    /**
     * Logs the message at error level.
     */
    public static void e(Object msg) {
        if (sEnabled) {
            Log.e(callerTag(), String.valueOf(msg));
        }
    }

    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length < 3) {
            return "KLog";
        }
        String name = stack[2].getClassName();
        name = name.substring(name.lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        return inner > 0 ? name.substring(0, inner) : name;
    }
}
