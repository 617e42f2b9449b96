package com.health.healthGuest.recyclerDiv;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * GridItemDivider taking a colour resource instead of a colour value.
 */
public class GridDecoration extends GridItemDivider {

    public GridDecoration(Context context, int spacePx, @ColorRes int color) {
        super(spacePx, ContextCompat.getColor(context, color));
    }
}
