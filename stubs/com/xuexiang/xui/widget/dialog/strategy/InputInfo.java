// Stand-in for the XUI library's InputInfo: how an input dialog's field accepts text.
package com.xuexiang.xui.widget.dialog.strategy;

/**
 * The input type of an input dialog's field (android.text.InputType flags).
 */
public class InputInfo {

    private final int mInputType;

    public InputInfo(int inputType) {
        mInputType = inputType;
    }

    /**
     * The InputType flags for the field.
     */
    public int getInputType() {
        return mInputType;
    }
}
