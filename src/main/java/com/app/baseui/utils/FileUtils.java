package com.app.baseui.utils;

import com.app.baseui.cons.Constant;

import java.io.File;

/**
 * Creates and clears the app directories of Constant.
 */
public class FileUtils {

    /** Creates every app directory. */
    public static void init() {
        makDirs(Constant.MEDIA_IMAGE);
        makDirs(Constant.MEDIA_VIDEO);
        makDirs(Constant.MEDIA_AUDIO);
        makDirs(Constant.APK_DOWNLOAD_DIR);
    }

    public static boolean makDirs(String dir) {
        File file = new File(dir);
        return file.isDirectory() || file.mkdirs();
    }

    /** Deletes everything inside dir; dir itself stays. */
    public static void deleteFileInDir(String dir) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteFileInDir(file.getPath());
            }
            file.delete();
        }
    }
}
