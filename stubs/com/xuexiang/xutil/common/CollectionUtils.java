// Stand-in for XUtil's CollectionUtils (com.xuexiang:xutil).
package com.xuexiang.xutil.common;

import java.util.Objects;

/**
 * Array look-ups.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * @return the index of the first element equal to {@code item}, or -1 (also for a null array)
     */
    public static <T> int arrayIndexOf(T[] array, Object item) {
        if (array == null) {
            return -1;
        }
        for (int i = 0; i < array.length; i++) {
            if (Objects.equals(array[i], item)) {
                return i;
            }
        }
        return -1;
    }
}
