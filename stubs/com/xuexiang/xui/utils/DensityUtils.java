// Stand-in for the XUI library's DensityUtils: converts dp to pixels.
package com.xuexiang.xui.utils;

import android.content.res.Resources;

/**
 * Size conversions with the display density.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * Converts a size in dp to whole pixels, rounded to the nearest.
     */
    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
