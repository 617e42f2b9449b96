/*
 * A BitmapDrawable that draws its own protected bitmap field at the origin with the drawable's
 * paint, and nothing while that field is null.
 */
package com.health.healthGuest.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class URLDrawable extends BitmapDrawable {
    protected Bitmap bitmap;

    public URLDrawable() {
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }

}
