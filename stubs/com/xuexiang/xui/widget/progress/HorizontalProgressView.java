// Stand-in for the XUI library's HorizontalProgressView: a horizontal progress bar.
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded track filled from the left in proportion to the progress (0 to 100).
 */
public class HorizontalProgressView extends View {

    private static final int TRACK_COLOR = 0xFFE0E0E0;
    private static final int FILL_COLOR = 0xFF299EE3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private volatile int mProgress;

    public HorizontalProgressView(Context context) {
        super(context);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the progress, kept within 0..100; may be called from any thread.
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    /**
     * The progress, 0 to 100.
     */
    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float radius = height / 2f;
        mPaint.setColor(TRACK_COLOR);
        mRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(FILL_COLOR);
        mRect.set(left, top, left + width * mProgress / 100f, top + height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
