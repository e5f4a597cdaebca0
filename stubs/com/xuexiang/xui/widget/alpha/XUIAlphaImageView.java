// Stand-in for the XUI library's XUIAlphaImageView: an image view that dims while pressed.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view drawn at half opacity while pressed.
 */
public class XUIAlphaImageView extends AppCompatImageView {

    public XUIAlphaImageView(Context context) {
        super(context);
    }

    public XUIAlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed && isEnabled() ? 0.5f : 1f);
    }
}
