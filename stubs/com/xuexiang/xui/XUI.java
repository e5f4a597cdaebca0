// Stand-in for the XUI library's XUI entry class (com.xuexiang:xui): keeps the application context.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application the UI helpers (toasts, sizes) work with.
 */
public final class XUI {

    private static Application sContext;
    private static boolean sDebug;

    private XUI() {
    }

    /**
     * Remembers the application; call once from Application.onCreate.
     */
    public static void init(Application application) {
        sContext = application;
    }

    /**
     * Turns debug logging of the UI helpers on or off.
     */
    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    /**
     * Tells whether debug mode is on.
     */
    public static boolean isDebug() {
        return sDebug;
    }

    /**
     * The application given to init.
     *
     * @throws IllegalStateException when init was not called
     */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(Application) must be called first");
        }
        return sContext;
    }
}
