// Stand-in for XHttp2's IProgressLoader (com.xuexiang:xhttp2).
package com.xuexiang.xhttp2.subsciber.impl;

/**
 * A waiting indicator that can be shown, updated and dismissed.
 */
public interface IProgressLoader {

    /** @return whether it is showing */
    boolean isLoading();

    /** Changes the message shown. */
    void updateMessage(String msg);

    /** Shows it. */
    void showLoading();

    /** Hides it. */
    void dismissLoading();

    /** Sets whether the user may cancel it. */
    void setCancelable(boolean cancelable);
}
