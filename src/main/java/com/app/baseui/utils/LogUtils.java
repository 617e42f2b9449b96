package com.app.baseui.utils;

/**
 * Log switch and tag of the app.
 */
public class LogUtils {

    private static boolean debug;
    private static String tag = "LogUtils";

    public static void init(boolean isDebug, String logTag) {
        debug = isDebug;
        if (logTag != null) {
            tag = logTag;
        }
    }
}
