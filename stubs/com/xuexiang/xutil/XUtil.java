// Stand-in for XUtil (com.xuexiang:xutil): the entry point that keeps the application context.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context that the xutil helpers use. The app sets it up through
 * {@code XBasicLibInit}, which calls {@link #init(Application)}.
 */
public final class XUtil {

    private static Application sApplication;

    private XUtil() {
    }

    /**
     * Keeps the application for the helpers.
     */
    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * @return the application given to {@link #init(Application)}
     * @throws IllegalStateException when init has not been called yet
     */
    public static Context getContext() {
        if (sApplication == null) {
            throw new IllegalStateException("XUtil.init(Application) has not been called");
        }
        return sApplication;
    }
}
