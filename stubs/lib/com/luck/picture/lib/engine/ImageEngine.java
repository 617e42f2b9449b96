package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector), which no registry
 * serves: how the picker would load an image into a view. The stand-in shows no picker screens
 * of its own, so it never calls this; the app supplies one (GlideEngine) all the same.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
