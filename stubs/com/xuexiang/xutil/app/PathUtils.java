// Stand-in for XUtil's PathUtils (com.xuexiang:xutil).
package com.xuexiang.xutil.app;

import android.content.Context;
import android.os.Environment;

import com.xuexiang.xutil.XUtil;

import java.io.File;

/**
 * Folders of the app.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /**
     * @return the app's own downloads folder (on external storage when there is one, else
     *         files/Download), created if missing
     */
    public static String getExtDownloadsPath() {
        Context context = XUtil.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
