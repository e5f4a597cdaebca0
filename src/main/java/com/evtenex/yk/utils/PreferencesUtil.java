package com.evtenex.yk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储工具。Every key lives in one app-wide file, the one
 * PreferenceManager.getDefaultSharedPreferences opens: "&lt;package name&gt;_preferences".
 */
public final class PreferencesUtil {

    private PreferencesUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * The app-wide preference file.
     */
    static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    /**
     * Saved at once in memory and written to disk in the background.
     */
    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
