// Stand-in for XUtil's ClickUtils (com.xuexiang:xutil).
package com.xuexiang.xutil.common;

import android.os.SystemClock;

/**
 * "Press twice to exit": the first press asks to retry, a second one in time exits.
 */
public final class ClickUtils {

    /** Time of the last press that asked to retry; 0 when none is pending. */
    private static long sLastRetryTime;

    private ClickUtils() {
    }

    /**
     * The first call calls {@link OnClick2ExitListener#onRetry()}; a second call within
     * {@code intervalMillis} of it calls {@link OnClick2ExitListener#onExit()}.
     */
    public static void exitBy2Click(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.uptimeMillis();
        if (sLastRetryTime != 0 && now - sLastRetryTime <= intervalMillis) {
            sLastRetryTime = 0;
            listener.onExit();
        } else {
            sLastRetryTime = now;
            listener.onRetry();
        }
    }

    /**
     * Told what the press means.
     */
    public interface OnClick2ExitListener {

        /** First press: the user is asked to press again. */
        void onRetry();

        /** Second press in time. */
        void onExit();
    }
}
