// Stand-in for XAOP's PermissionUtils (com.xuexiang:xaop): only its listener type.
package com.xuexiang.xaop.util;

import java.util.List;

/**
 * Holds the listener type for denied permissions.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Told which permissions were denied.
     */
    public interface OnPermissionDeniedListener {

        /** @param permissionsDenied the denied permissions */
        void onDenied(List<String> permissionsDenied);
    }
}
