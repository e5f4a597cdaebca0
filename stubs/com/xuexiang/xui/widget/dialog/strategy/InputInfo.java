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
     * Whether an empty field may be confirmed; false, as in the library, for this constructor.
     */
    public boolean isAllowEmptyInput() {
        return false;
    }

    /**
     * The InputType flags for the field.
     */
    public int getInputType() {
        return mInputType;
    }
}
