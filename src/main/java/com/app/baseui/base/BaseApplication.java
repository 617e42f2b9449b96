package com.app.baseui.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Application base that holds the application context for the library.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // utilcodex's own provider does this on a device; Robolectric creates no providers at start
        Utils.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
