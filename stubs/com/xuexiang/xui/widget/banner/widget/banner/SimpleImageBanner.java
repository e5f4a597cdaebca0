// Stand-in for the XUI library's SimpleImageBanner: the banner's container view.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a banner of images sits in; the app only names the type.
 */
public class SimpleImageBanner extends FrameLayout {

    public SimpleImageBanner(Context context) {
        super(context);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
