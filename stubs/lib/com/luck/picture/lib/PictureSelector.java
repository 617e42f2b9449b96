package com.luck.picture.lib;

import android.app.Activity;

/**
 * Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector), which no registry
 * serves. Instead of its own gallery, camera and crop screens it hands the choice to the
 * device: the system's image picker or camera app (see PictureSelectionModel).
 */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    /** activity must be a FragmentActivity: the result comes back through a fragment. */
    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Picks one existing image. Only images are supported, whatever mimeType says. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    /** Takes one photo with the camera app. Only images are supported, whatever mimeType says. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }
}
