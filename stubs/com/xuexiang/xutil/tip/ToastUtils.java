// Stand-in for XUtil's ToastUtils (com.xuexiang:xutil).
package com.xuexiang.xutil.tip;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

/**
 * Short toasts from the application context, shown on the main thread.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * Shows the message as a short toast.
     */
    public static void toast(String message) {
        Runnable show = () -> Toast.makeText(XUtil.getContext(), message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
