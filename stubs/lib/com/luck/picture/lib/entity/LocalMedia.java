package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector 2.x, which no registry serves: one picked image, as a file in the
 * app's cache dir. The stand-in does not compress, so the compress path is that same file.
 */
public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return path;
    }
}
