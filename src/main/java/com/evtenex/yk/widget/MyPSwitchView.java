package com.evtenex.yk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Switch;

import androidx.annotation.Nullable;

/**
 * 开关控件。A tap by the user flips it and calls the OnSwitchCheckListener with the new state;
 * setChecked and setInitChecked change the state from code without calling it.
 */
public class MyPSwitchView extends View {

    /**
     * 用户切换开关的回调
     */
    public interface OnSwitchCheckListener {
        void onSwitchCheck(boolean isChecked);
    }

    private static final int COLOR_ON = Color.parseColor("#2196F3");
    private static final int COLOR_OFF = Color.parseColor("#BDBDBD");
    private static final int COLOR_THUMB = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private boolean checked;
    private OnSwitchCheckListener onSwitchCheckListener;

    public MyPSwitchView(Context context) {
        this(context, null);
    }

    public MyPSwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets the state without calling the listener.
     */
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    /**
     * Puts the switch into a known state, e.g. back to the old one after a failed request; the
     * listener is not called.
     */
    public void setInitChecked(boolean checked) {
        setChecked(checked);
    }

    public void setOnSwitchCheckListener(OnSwitchCheckListener listener) {
        this.onSwitchCheckListener = listener;
    }

    /**
     * A click (the user's tap, or performClick in a test) flips the state, then tells the
     * listener.
     */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (!isEnabled()) {
            return handled;
        }
        setChecked(!checked);
        if (onSwitchCheckListener != null) {
            onSwitchCheckListener.onSwitchCheck(checked);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (48 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float h = bottom - top;
        if (right - left <= 0 || h <= 0) {
            return;
        }
        float radius = h / 2f;
        // Track
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isEnabled() ? (checked ? COLOR_ON : COLOR_OFF) : COLOR_OFF);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Thumb: right when on, left when off
        float inset = h * 0.1f;
        float cx = checked ? right - radius : left + radius;
        paint.setColor(COLOR_THUMB);
        canvas.drawCircle(cx, top + radius, radius - inset, paint);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(Switch.class.getName());
        info.setCheckable(true);
        info.setChecked(checked);
    }
}
