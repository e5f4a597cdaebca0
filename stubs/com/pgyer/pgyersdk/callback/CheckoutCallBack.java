// Stand-in for the Pgyer SDK's CheckoutCallBack (an outside app-distribution service).
package com.pgyer.pgyersdk.callback;

import com.pgyer.pgyersdk.model.CheckSoftModel;

/**
 * Told the result of an update check, on the main thread.
 */
public interface CheckoutCallBack {

    /** A newer build exists. */
    void onNewVersionExist(CheckSoftModel model);

    /** No newer build exists; the message says so. */
    void onNonentityVersionExist(String message);

    /** The check failed; the message says why. */
    void onFail(String message);
}
