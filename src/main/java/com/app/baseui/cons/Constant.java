package com.app.baseui.cons;

import android.content.Context;

import com.app.baseui.BuildConfig;
import com.app.baseui.base.BaseApplication;

import java.io.File;

/**
 * App directories under the app's files dir (external if available) + "/" + APP_DIR_NAME.
 * Each ends with "/". Read only after BaseApplication.onCreate; FileUtils.init() creates them.
 */
public class Constant {

    private static final String ROOT_DIR = rootDir();

    public static final String MEDIA_IMAGE = ROOT_DIR + "image/";
    public static final String MEDIA_VIDEO = ROOT_DIR + "video/";
    public static final String MEDIA_AUDIO = ROOT_DIR + "audio/";
    public static final String APK_DOWNLOAD_DIR = ROOT_DIR + "apk/";

    private static String rootDir() {
        Context context = BaseApplication.getContext();
        File filesDir = context.getExternalFilesDir(null);
        if (filesDir == null) {
            filesDir = context.getFilesDir();
        }
        return filesDir.getAbsolutePath() + "/" + BuildConfig.APP_DIR_NAME + "/";
    }
}
