/*
 * Stores the logged-in user as a JSON string under the "userLoginBean" shared-preference key. The
 * string comes either from a LoginBean serialized with fastjson or from a ready JSONObject. Logout
 * blanks that key and "AUTH_TOKEN" and empties the image, video, audio and APK download
 * directories.
 */
package com.health.healthGuest.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.cons.Constant;
import com.app.baseui.utils.FileUtils;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.health.healthGuest.entity.LoginBean;

/**
 * 处理登录、注销功能
 */
public class LoginUtils {

    /**
     * 将登录成功的用户信息保存到本地
     * @param context
     * @param userLoginBean
     */
    public static void saveLogin(Context context, LoginBean userLoginBean) {
        // A null bean returns early, so any previously saved login stays as it was.
        if (userLoginBean == null) {
            return;
        }
        SharedPreferencesUtils.setStringValue(context, "userLoginBean", JSON.toJSON(userLoginBean).toString());
    }

    /**
     * 将登录成功的用户信息保存到本地
     * @param context
     * @param jsonObject
     */
    public static void saveLogin(Context context, JSONObject jsonObject) {
        SharedPreferencesUtils.setStringValue(context, "userLoginBean", jsonObject.toString());
    }

    /**
     * 注销
     */
    public static void loginOut(Context context) {
        // The keys are overwritten with empty strings rather than removed.
        SharedPreferencesUtils.setStringValue(context, "userLoginBean", "");
        SharedPreferencesUtils.setStringValue(context, "AUTH_TOKEN", "");

        // 清空用户在应用内产生的相关数据
        FileUtils.deleteFileInDir(Constant.MEDIA_IMAGE);
        FileUtils.deleteFileInDir(Constant.MEDIA_VIDEO);
        FileUtils.deleteFileInDir(Constant.MEDIA_AUDIO);
        // This deletes downloaded APK files, but AppUpdateUtils.apkPaths keeps its URL-to-path
        // entries.
        FileUtils.deleteFileInDir(Constant.APK_DOWNLOAD_DIR);
    }
}
