/*
 * Draws a circular progress indicator from a clamped integer value. setMax and setProgress keep
 * progress between 0 and max, with max at least 1, and redraw only when the value changes. onDraw
 * turns progress/max into the arc's sweep and the percentage text, both inside the padding.
 */
package com.evtenex.yk.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 圆形进度条：a grey ring, a coloured arc from the top going clockwise for the progress, and the
 * percentage in the middle.
 */
public class CircleProgress extends View {

    /**
     * Content size used by onMeasure when the parent leaves the size open; padding is added on
     * top.
     */
    private static final int DEFAULT_SIZE_DP = 64;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private int max = 100;
    private int progress;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float strokeWidth = dp(4);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#1E88E5"));
        textPaint.setColor(Color.parseColor("#1E88E5"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    /**
     * 最大值，至少为1
     */
    public void setMax(int max) {
        // Re-clamps the current value against the new max, e.g. progress 80 then setMax(50) leaves
        // progress 50.
        this.max = Math.max(1, max);
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 设置进度，限制在 0..max
     */
    public void setProgress(int progress) {
        int value = Math.max(0, Math.min(max, progress));
        // Skips invalidate() when clamping leaves the value unchanged, e.g. setProgress(150) while
        // already at max 100.
        if (value != this.progress) {
            this.progress = value;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(DEFAULT_SIZE_DP);
        // resolveSize keeps the wanted size under UNSPECIFIED, takes the parent's size under
        // EXACTLY and the smaller of the two under AT_MOST.
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the path, so one stroke width is taken off to keep it inside
        // the box: a 64dp box with a 4dp stroke gives a 60dp circle.
        float diameter = Math.min(width, height) - ringPaint.getStrokeWidth();
        if (diameter <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float radius = diameter / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(oval, ringPaint);
        // Starts at -90 degrees (12 o'clock); the sweep is 360 * progress / max, e.g. 25 of 100
        // gives 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / max, false, progressPaint);
        // Integer division truncates, e.g. 2 of 3 shows 66%.
        String text = (progress * 100 / max) + "%";
        // Moves the baseline so the text's vertical middle sits on cy.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, cx, baseline, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
