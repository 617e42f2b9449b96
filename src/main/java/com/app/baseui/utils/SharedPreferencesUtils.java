/*
 * Reads and writes string values in one private preferences file; each call looks the file up
 * again through the given context.
 */
package com.app.baseui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in the app's "app_config" preferences file.
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "app_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringValue(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setStringValue(Context context, String key, String value) {
        // apply() persists the change in the background and returns at once; reads in the same
        // process already see the new value.
        prefs(context).edit().putString(key, value).apply();
    }
}
