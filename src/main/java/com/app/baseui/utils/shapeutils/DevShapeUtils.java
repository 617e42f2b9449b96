/*
 * Builds GradientDrawable backgrounds through a fluent builder whose color steps resolve resource
 * ids with a context kept in a static field, so init must run before solid or line is called. Each
 * shape() call starts a fresh drawable; into() ends the chain by setting it on a view.
 */
package com.app.baseui.utils.shapeutils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Builds GradientDrawable backgrounds: DevShapeUtils.shape(RECTANGLE).radius(px).solid(color).into(view).
 * Colors are resource ids, resolved with the context given to init.
 */
public class DevShapeUtils {

    /**
     * The application context is stored, so this static field keeps no activity alive.
     */
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** @param shape a GradientDrawable shape, e.g. GradientDrawable.RECTANGLE (0) */
    public static ShapeBuilder shape(int shape) {
        return new ShapeBuilder(shape);
    }

    public static class ShapeBuilder {
        private final GradientDrawable drawable = new GradientDrawable();

        ShapeBuilder(int shape) {
            drawable.setShape(shape);
        }

        public ShapeBuilder radius(float radiusPx) {
            drawable.setCornerRadius(radiusPx);
            return this;
        }

        public ShapeBuilder solid(@ColorRes int color) {
            drawable.setColor(ContextCompat.getColor(context, color));
            return this;
        }

        public ShapeBuilder line(int widthPx, @ColorRes int color) {
            drawable.setStroke(widthPx, ContextCompat.getColor(context, color));
            return this;
        }

        /**
         * The builder's own drawable is set, not a copy; calling into on two views gives both the
         * same drawable instance.
         */
        public void into(View view) {
            view.setBackground(drawable);
        }
    }
}
