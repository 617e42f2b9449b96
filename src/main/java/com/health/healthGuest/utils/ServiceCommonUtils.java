/*
 * Decides from the device ROM and Android version whether a service should run in the foreground.
 * It can also post a silent persistent notification and promote the service to foreground on
 * Android 8.0 and later. The same notification id is passed to both notify and startForeground, so
 * the foreground service owns the notification already shown instead of adding a second one.
 */
package com.health.healthGuest.utils;

import android.app.Service;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.RomUtils;
import com.health.healthGuest.R;

public class ServiceCommonUtils {
    /**
     * 判断是否需要启动前台服务
     *
     * @return
     */
    public static boolean isNeedStartForeground() {
        // Order matters: Samsung, Google and LG return true before the OnePlus, Huawei and Xiaomi
        // checks return false. Any other ROM gets true only on API 26 exactly, so the same ROM on
        // API 28 gets false.
        if (RomUtils.isSamsung()) {
            return true;
        }
        if (RomUtils.isGoogle()) {
            return true;
        }
        if (RomUtils.isLg()) {
            return true;
        }

        if (RomUtils.isOneplus()) {
            return false;
        }
        if (RomUtils.isHuawei()) {
            return false;
        }
        if (RomUtils.isXiaomi()) {
            return false;
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return true;
        }
        return false;
    }

    /**
     * 以前台服务的形式 静默显示常驻通知
     */
    public static void silentForegroundNotification(Service service) {
        // Below API 26 nothing happens, and the service is not put into the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder builderNew;
            int notifyId = 76761;
            // No channel with this id is created here; on API 26 and later a notification is only
            // shown on a channel that exists.
            builderNew = new NotificationCompat.Builder(service, "common_service_channel_id");
            builderNew.setContentTitle(service.getString(R.string.app_name));
            builderNew.setContentText("问诊消息服务");
            builderNew.setDefaults(NotificationCompat.DEFAULT_ALL);
            builderNew.setAutoCancel(true);
            builderNew.setShowWhen(true);
            builderNew.setSmallIcon(R.mipmap.logo);
            builderNew.setSound(null);

            NotificationManagerCompat.from(service).notify(notifyId, builderNew.build());
            service.startForeground(notifyId, builderNew.build());
        }
    }
}
