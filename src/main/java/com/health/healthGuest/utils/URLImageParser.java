package com.health.healthGuest.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image getter for Html.fromHtml into a TextView: returns an empty URLDrawable at once, loads the
 * image with Glide, then sizes the drawable (shrunk to the TextView's width if wider) and sets the
 * text again so the new size is laid out.
 */
public class URLImageParser implements Html.ImageGetter {

    private final TextView textView;

    public URLImageParser(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        URLDrawable urlDrawable = new URLDrawable();
        Glide.with(textView).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = resource;
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth > 0 && bitmap.getWidth() > maxWidth) {
                    int height = Math.max(1, bitmap.getHeight() * maxWidth / bitmap.getWidth());
                    bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
                }
                urlDrawable.bitmap = bitmap;
                urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Glide may recycle the bitmap now, so it must not be drawn any more.
                urlDrawable.bitmap = null;
            }
        });
        return urlDrawable;
    }
}
