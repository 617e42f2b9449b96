package com.cb.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for com.cb.ratingbar:CBRatingBar, which no registry serves: a read-only rating view.
 * It draws progress out of max as five stars, the filled part in FILL_COLOR over EMPTY_COLOR
 * stars (a score of 3.5 of 5 fills three and a half stars). XML attributes are not read.
 */
public class CBRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int FILL_COLOR = 0xFFFFB400;
    private static final int EMPTY_COLOR = 0xFFDDDDDD;
    // Default star size and gap for wrap_content, in dp
    private static final int STAR_SIZE_DP = 16;
    private static final int STAR_GAP_DP = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private int maxProgress = 100;
    private float progress;

    public CBRatingBar(Context context) {
        this(context, null);
    }

    public CBRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public CBRatingBar setStarMaxProgress(int max) {
        maxProgress = max;
        invalidate();
        return this;
    }

    public CBRatingBar setStarProgress(float progress) {
        this.progress = progress;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(STAR_SIZE_DP * density);
        int gap = Math.round(STAR_GAP_DP * density);
        int width = STAR_COUNT * size + (STAR_COUNT - 1) * gap + getPaddingLeft() + getPaddingRight();
        int height = size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - left - getPaddingRight();
        float height = getHeight() - top - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Stars as large as the height allows, with a gap of a quarter star between them
        float size = Math.min(height, width / (STAR_COUNT + (STAR_COUNT - 1) * 0.25f));
        float gap = STAR_COUNT > 1 ? (width - STAR_COUNT * size) / (STAR_COUNT - 1) : 0;
        gap = Math.min(gap, size * 0.25f);
        top += (height - size) / 2;

        starPath.reset();
        for (int i = 0; i < STAR_COUNT; i++) {
            addStar(starPath, left + i * (size + gap), top, size);
        }

        paint.setColor(EMPTY_COLOR);
        canvas.drawPath(starPath, paint);

        float ratio = maxProgress > 0 ? Math.max(0f, Math.min(1f, progress / maxProgress)) : 0f;
        float stars = ratio * STAR_COUNT;
        // The filled part ends inside star number floor(stars), at its fractional width
        int whole = (int) stars;
        float fillRight = left + whole * (size + gap) + (stars - whole) * size;
        if (ratio > 0) {
            canvas.save();
            canvas.clipRect(left, top, fillRight, top + size);
            paint.setColor(FILL_COLOR);
            canvas.drawPath(starPath, paint);
            canvas.restore();
        }
    }

    /** Adds a five-pointed star fitting the square at (x, y) with side size, point up. */
    private static void addStar(Path path, float x, float y, float size) {
        float cx = x + size / 2;
        float cy = y + size / 2 + size * 0.05f;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float px = cx + (float) (r * Math.cos(angle));
            float py = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
    }
}
