// Stand-in for XUtil's AppUtils (com.xuexiang:xutil).
package com.xuexiang.xutil.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.xuexiang.xutil.XUtil;

/**
 * Facts about the running app, read from its package manager.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * @return the app's versionName, or "" when the package manager does not know it
     */
    public static String getAppVersionName() {
        Context context = XUtil.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
