package com.evtenex.yk.utils;

import android.app.Application;
import android.content.Context;

/**
 * 应用设置
 */
public final class SettingUtils {

    /**
     * Preference key (in PreferencesUtil's file) telling whether the user agreed to the privacy
     * policy.
     */
    private static final String KEY_AGREE_PRIVACY = "key_agree_privacy";

    private SettingUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 是否同意隐私政策. False until the preference is saved as true, and false when no application
     * context can be found.
     */
    public static boolean isAgreePrivacy() {
        Context context = currentApplication();
        if (context == null) {
            return false;
        }
        return PreferencesUtil.getPreferences(context).getBoolean(KEY_AGREE_PRIVACY, false);
    }

    /**
     * The running Application, from ActivityThread, since the callers pass no Context.
     */
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (Exception e) {
            return null;
        }
    }
}
