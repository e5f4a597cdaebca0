// Stand-in for the XUI library's KeyboardUtils: hides the soft keyboard, blocks the back key.
package com.xuexiang.xui.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard and key helpers.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /**
     * Hides the soft keyboard opened for the given dialog's window.
     */
    public static void hideSoftInput(DialogInterface dialog) {
        if (!(dialog instanceof Dialog)) {
            return;
        }
        Window window = ((Dialog) dialog).getWindow();
        if (window == null) {
            return;
        }
        View focus = window.getCurrentFocus();
        hideSoftInput(focus != null ? focus : window.getDecorView());
    }

    /**
     * Hides the soft keyboard attached to the view's window.
     */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns false for the back key, so a caller's onKeyDown can swallow it; true for any other.
     */
    public static boolean onDisableBackKeyDown(int keyCode) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
}
