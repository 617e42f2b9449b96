package com.app.baseui.base;

import android.app.Application;
import android.content.Context;

/**
 * Application base that holds the application context for the library.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
