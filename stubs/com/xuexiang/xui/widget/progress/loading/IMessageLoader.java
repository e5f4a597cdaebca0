// Stand-in for the XUI library's IMessageLoader: a loading indicator with a message.
package com.xuexiang.xui.widget.progress.loading;

/**
 * A loading indicator that can be shown, hidden and given a message.
 */
public interface IMessageLoader {

    /** Shows the indicator. */
    void show();

    /** Hides the indicator. */
    void dismiss();

    /** Changes the message shown. */
    void updateMessage(String message);
}
