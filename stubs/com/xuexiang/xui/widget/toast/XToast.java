// Stand-in for the XUI library's XToast: builds the app's toasts from a shared configuration.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Toast factories for five kinds of message (normal, info, success, warning, error). Each returns
 * a system Toast holding the text; the caller shows it. Unless queueing is allowed, making a new
 * toast cancels the previous one.
 */
public final class XToast {

    private static Toast sLastToast;

    private XToast() {
    }

    public static Toast normal(@NonNull Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast normal(@NonNull Context context, @StringRes int message) {
        return make(context, context.getText(message), Toast.LENGTH_SHORT);
    }

    public static Toast normal(@NonNull Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast normal(@NonNull Context context, @StringRes int message, int duration) {
        return make(context, context.getText(message), duration);
    }

    /**
     * info, success, warning and error give the same plain system toast as normal in this stub,
     * unlike XUI, which gives each of these kinds its own tinted background and icon.
     */
    public static Toast info(@NonNull Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast info(@NonNull Context context, @StringRes int message) {
        return make(context, context.getText(message), Toast.LENGTH_SHORT);
    }

    public static Toast info(@NonNull Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast info(@NonNull Context context, @StringRes int message, int duration) {
        return make(context, context.getText(message), duration);
    }

    public static Toast success(@NonNull Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(@NonNull Context context, @StringRes int message) {
        return make(context, context.getText(message), Toast.LENGTH_SHORT);
    }

    public static Toast success(@NonNull Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast success(@NonNull Context context, @StringRes int message, int duration) {
        return make(context, context.getText(message), duration);
    }

    public static Toast warning(@NonNull Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast warning(@NonNull Context context, @StringRes int message) {
        return make(context, context.getText(message), Toast.LENGTH_SHORT);
    }

    public static Toast warning(@NonNull Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast warning(@NonNull Context context, @StringRes int message, int duration) {
        return make(context, context.getText(message), duration);
    }

    public static Toast error(@NonNull Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(@NonNull Context context, @StringRes int message) {
        return make(context, context.getText(message), Toast.LENGTH_SHORT);
    }

    public static Toast error(@NonNull Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast error(@NonNull Context context, @StringRes int message, int duration) {
        return make(context, context.getText(message), duration);
    }

    @SuppressWarnings("deprecation")
    private static Toast make(Context context, CharSequence message, int duration) {
        Config config = Config.get();
        if (!config.mAllowQueue && sLastToast != null) {
            sLastToast.cancel();
        }
        Toast toast = Toast.makeText(context, message, duration);
        View view = toast.getView();
        if (view != null) {
            view.setAlpha(config.mAlpha / 255f);
        }
        sLastToast = toast;
        return toast;
    }

    /**
     * Settings shared by every toast made afterwards.
     */
    public static final class Config {

        private static final Config INSTANCE = new Config();

        private int mAlpha = 255;
        private boolean mAllowQueue = true;

        private Config() {
        }

        /**
         * The one configuration.
         */
        public static Config get() {
            return INSTANCE;
        }

        /**
         * Opacity of the toast view, 0 to 255.
         */
        public Config setAlpha(int alpha) {
            mAlpha = Math.max(0, Math.min(255, alpha));
            return this;
        }

        /**
         * Whether toasts may wait in line; when false a new toast replaces the showing one.
         */
        public Config allowQueue(boolean allowQueue) {
            mAllowQueue = allowQueue;
            return this;
        }
    }
}
