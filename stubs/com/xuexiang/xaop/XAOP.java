// Stand-in for XAOP (com.xuexiang:xaop). Nothing is woven: annotated methods simply run.
package com.xuexiang.xaop;

import android.app.Application;

import com.xuexiang.xaop.util.PermissionUtils;

/**
 * Keeps the settings the app gives XAOP: the application, the debug flag and the listener told
 * about denied permissions.
 */
public final class XAOP {

    private static Application sApplication;
    private static boolean sDebug;
    private static PermissionUtils.OnPermissionDeniedListener sOnPermissionDeniedListener;

    private XAOP() {
    }

    /**
     * Keeps the application.
     */
    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Sets the debug flag.
     */
    public static void debug(boolean debug) {
        sDebug = debug;
    }

    /**
     * Sets the listener told about denied permissions.
     */
    public static void setOnPermissionDeniedListener(PermissionUtils.OnPermissionDeniedListener listener) {
        sOnPermissionDeniedListener = listener;
    }

    /**
     * @return the listener set by {@link #setOnPermissionDeniedListener}, or null
     */
    public static PermissionUtils.OnPermissionDeniedListener getOnPermissionDeniedListener() {
        return sOnPermissionDeniedListener;
    }
}
