// Stand-in for the XUI library's OnTimeSelectListener: told the moment a time picker confirms.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the picked moment when the picker's confirm button is tapped.
 */
public interface OnTimeSelectListener {

    /**
     * @param date the picked moment
     * @param v    the confirm button
     */
    void onTimeSelected(Date date, View v);
}
