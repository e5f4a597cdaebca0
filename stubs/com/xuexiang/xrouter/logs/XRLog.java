// Stand-in for XRouter's XRLog (com.xuexiang:xrouter): the router's log.
package com.xuexiang.xrouter.logs;

import android.util.Log;

/**
 * Writes the router's messages to the Android log under the tag "XRouter".
 */
public final class XRLog {

    private static final String TAG = "XRouter";

    private XRLog() {
    }

    /**
     * Logs an error.
     */
    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
