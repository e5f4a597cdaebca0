// Stand-in for XUtil's ActivityUtils (com.xuexiang:xutil).
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

/**
 * Starts activities from the application context.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * Starts the given activity as a new task from the application context.
     */
    public static void startActivity(Class<? extends Activity> activityClass) {
        Context context = XUtil.getContext();
        Intent intent = new Intent(context, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
