package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x, which no registry serves: media kinds and formats the app
 * names. Only images are supported.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    /** The kind passed to openCamera / openGallery. */
    public static int ofImage() {
        return 1;
    }

    /** The format passed to imageFormat. */
    public static String ofJPEG() {
        return "image/jpeg";
    }
}
