// Stand-in for XUtil's StringUtils (com.xuexiang:xutil).
package com.xuexiang.xutil.common;

import java.util.List;

/**
 * String checks and joins.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @return true for null or ""
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Joins the elements' strings with the separator; "" for a null or empty list.
     */
    public static String listToString(List<?> list, String separator) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
