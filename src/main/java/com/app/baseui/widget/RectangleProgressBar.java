/*
 * Custom view drawing a flat progress bar inside its padding: a full track rectangle, then a
 * filled rectangle over its left part whose width is the stored percent of the track. setProgress
 * clamps the value and requests a redraw.
 */
package com.app.baseui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Flat horizontal progress bar (course progress): a grey track with the filled part in green.
 */
public class RectangleProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public RectangleProgressBar(Context context) {
        this(context, null);
    }

    public RectangleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setColor(Color.parseColor("#52AF69"));
    }

    /** @param progress percent, clamped to 0..100 */
    public void setProgress(int progress) {
        // Clamping keeps the fill within the track: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, top, right, bottom, trackPaint);
        // Example: left padding 0, inner width 200, progress 30 gives filledRight = 0 + 200 * 30 /
        // 100f = 60; dividing by 100f keeps the fraction instead of truncating.
        float filledRight = left + (right - left) * progress / 100f;
        canvas.drawRect(left, top, filledRight, bottom, progressPaint);
    }
}
