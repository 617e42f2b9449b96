/*
 * Reserves gaps between grid cells in getItemOffsets and fills those same gaps with the paint in
 * onDraw. The offsets split a row's column gaps so every cell loses the same width, give every row
 * but the first a top gap, and leave the outer edges bare. The paint is set once in the
 * constructor, and bounds is reused for every child drawn.
 */
package com.health.healthGuest.recyclerDiv;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of spacePx between the cells of a GridLayoutManager grid (not around it), painted in
 * color.
 */
public class GridItemDivider extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    public GridItemDivider(int spacePx, @ColorInt int color) {
        space = spacePx;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position and keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Layout managers other than GridLayoutManager are treated as one column, which gets only
        // top gaps.
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // Span sizes are not consulted, so the column is right only when every item takes one
        // span.
        int column = position % spanCount;
        // Each cell takes its share of the column gaps, so all cells keep the same width.
        outRect.left = space * column / spanCount;
        // With space 30 and 3 spans, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0. Each cell gives up 20, and neighbours meet across a 30 gap.
        outRect.right = space - space * (column + 1) / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Paints only the offsets around each child, not behind it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds include offsets and margins, so the area between them and the
            // child's own box is the gap to paint.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Translation is added so the painted gaps follow items that are animating.
            int left = Math.round(child.getLeft() + child.getTranslationX());
            int top = Math.round(child.getTop() + child.getTranslationY());
            int right = left + child.getWidth();
            int bottom = top + child.getHeight();
            c.drawRect(bounds.left, bounds.top, left, bounds.bottom, paint);
            c.drawRect(right, bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(left, bounds.top, right, top, paint);
            c.drawRect(left, bottom, right, bounds.bottom, paint);
        }
    }
}
