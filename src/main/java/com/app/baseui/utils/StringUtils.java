package com.app.baseui.utils;

public class StringUtils {

    /** Returns "" for null or empty input, the input otherwise (never null). */
    public static String isEmptyToNull(String s) {
        return s == null || s.isEmpty() ? "" : s;
    }
}
