/*
 * Logs the user out by delegating entirely to LoginUtils.loginOut.
 */
package com.health.healthGuest.utils;

import android.content.Context;

/**
 * 退出登录
 */
public class LogoutUtils {
    public static void logout(Context context) {
        LoginUtils.loginOut(context);
    }
}
