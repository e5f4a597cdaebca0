// Stand-in for the XUI library's DialogLoader: shows the app's ready-made dialogs.
package com.xuexiang.xui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.DrawableRes;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.strategy.InputInfo;

/**
 * Builds and shows dialogs; one shared instance.
 */
public final class DialogLoader {

    private static final DialogLoader INSTANCE = new DialogLoader();

    private DialogLoader() {
    }

    public static DialogLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Shows a dialog with a title, a message and an empty text field of inputInfo's type. The
     * positive button passes the field's text to inputCallback and then calls positiveListener;
     * the negative button calls negativeListener. The listeners close the dialog themselves.
     *
     * @param iconRes the title icon, or -1 for none
     * @return the dialog shown
     */
    public MaterialDialog showInputDialog(Context context, @DrawableRes int iconRes, String title, String content,
                                          InputInfo inputInfo, MaterialDialog.InputCallback inputCallback,
                                          String positiveText, DialogInterface.OnClickListener positiveListener,
                                          String negativeText, DialogInterface.OnClickListener negativeListener) {
        MaterialDialog dialog = new MaterialDialog(context);
        dialog.setTitle(title, iconRes);
        dialog.setContent(content);
        dialog.setInput(inputInfo.getInputType(), inputCallback);
        dialog.setAllowEmptyInput(inputInfo.isAllowEmptyInput());
        dialog.setPositiveButton(positiveText, positiveListener);
        dialog.setNegativeButton(negativeText, negativeListener);
        dialog.show();
        return dialog;
    }
}
