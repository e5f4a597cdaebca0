// Stand-in for the XUI library's SuperTextView: a settings row showing one text.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * A tappable row with its text at the start, vertically centred.
 */
public class SuperTextView extends AppCompatTextView {

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int padding = DensityUtils.dp2px(16);
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
        setClickable(true);
    }
}
