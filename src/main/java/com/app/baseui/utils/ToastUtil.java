package com.app.baseui.utils;

import android.content.Context;
import android.widget.Toast;

import com.app.baseui.base.BaseApplication;

public class ToastUtil {

    /** Short toast on the application context; a null message shows nothing. */
    public static void showShortToast(String msg) {
        Context context = BaseApplication.getContext();
        if (msg == null || context == null) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
