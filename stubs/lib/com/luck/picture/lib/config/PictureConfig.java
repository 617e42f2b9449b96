package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x, which no registry serves: selection modes. The stand-in
 * always returns one image.
 */
public final class PictureConfig {
    public static final int SINGLE = 1;

    private PictureConfig() {
    }
}
