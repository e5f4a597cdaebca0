// Stand-in for the XUI library's TitleBar: a page title bar with a back button and actions.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.xuexiang.xui.utils.DensityUtils;

/**
 * A bar with a back button on the left ("<"), a centred title and action buttons on the right.
 * The back button does nothing until setLeftClickListener gives it a listener.
 */
public class TitleBar extends FrameLayout {

    private final TextView mLeftText;
    private final TextView mCenterText;
    private final LinearLayout mRightLayout;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barHeight = DensityUtils.dp2px(48);
        int padding = DensityUtils.dp2px(12);
        setMinimumHeight(barHeight);
        setBackgroundColor(themeColor(context));

        mLeftText = new TextView(context);
        mLeftText.setText("<");
        mLeftText.setTextColor(Color.WHITE);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mLeftText.setGravity(Gravity.CENTER);
        mLeftText.setPadding(padding, 0, padding, 0);
        mLeftText.setContentDescription("返回");
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mCenterText = new TextView(context);
        mCenterText.setTextColor(Color.WHITE);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mCenterText.setGravity(Gravity.CENTER);
        mCenterText.setSingleLine(true);
        mCenterText.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams centerParams = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.CENTER);
        centerParams.leftMargin = barHeight;
        centerParams.rightMargin = barHeight;
        addView(mCenterText, centerParams);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    /** The theme's colorPrimary, or a plain blue when the theme has none. */
    private static int themeColor(Context context) {
        TypedValue value = new TypedValue();
        int attr = context.getResources().getIdentifier("colorPrimary", "attr", context.getPackageName());
        if (attr != 0 && context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return 0xFF299EE3;
    }

    /**
     * Sets the centred title.
     */
    public TitleBar setTitle(CharSequence title) {
        mCenterText.setText(title);
        return this;
    }

    /**
     * Shows or hides the back button.
     */
    public TitleBar setLeftVisible(boolean visible) {
        mLeftText.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Sets what a tap on the back button does.
     */
    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
        return this;
    }

    /**
     * Adds an action button at the right end; a tap calls the action's performAction.
     *
     * @return the button view
     */
    public View addAction(Action action) {
        View view;
        int padding = DensityUtils.dp2px(12);
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            image.setContentDescription(action.getText());
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(action.getText());
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            view = text;
        }
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(action::performAction);
        int size = DensityUtils.dp2px(48);
        mRightLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, size));
        return view;
    }

    /**
     * A button on the title bar.
     */
    public interface Action {

        /** The button text, or null for an image button. */
        String getText();

        /** The button image, or 0 for a text button. */
        @DrawableRes
        int getDrawable();

        /** Runs when the button is tapped. */
        void performAction(View view);
    }

    /**
     * An action shown as an image.
     */
    public abstract static class ImageAction implements Action {

        private final int mDrawable;

        public ImageAction(@DrawableRes int drawable) {
            mDrawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }
    }
}
