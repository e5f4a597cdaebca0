// Stand-in for the XUI library's SmoothCheckBox: a round check box drawn by hand.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A circle that shows a tick when checked. A tap toggles it while it is clickable; the listener
 * hears every change of state.
 */
public class SmoothCheckBox extends View implements Checkable {

    private static final int CHECKED_COLOR = 0xFF299EE3;
    private static final int BORDER_COLOR = 0xFFDFDFDF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTick = new Path();
    private boolean mChecked;
    private OnCheckedChangeListener mListener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        invalidate();
        if (mListener != null) {
            mListener.onCheckedChanged(this, checked);
        }
    }

    /**
     * Sets the state; the change is drawn at once whether or not it is animated.
     */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    /**
     * Sets the listener told of each change of state.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - 2f;
        if (mChecked) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(CHECKED_COLOR);
            canvas.drawCircle(cx, cy, radius, mPaint);
            mTick.reset();
            mTick.moveTo(cx - radius * 0.45f, cy);
            mTick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            mTick.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(size / 10f);
            mPaint.setColor(Color.WHITE);
            canvas.drawPath(mTick, mPaint);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(2f);
            mPaint.setColor(BORDER_COLOR);
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }

    /**
     * Told when the check box changes state.
     */
    public interface OnCheckedChangeListener {

        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
