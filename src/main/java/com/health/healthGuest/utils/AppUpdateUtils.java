/*
 * Downloads the APK at the bean's Android apkurl to a file in the APK download directory whose
 * name is stamped with the current minute. It reports progress, completion and failure to an
 * OnUpgradeListener. Each finished download is recorded in the shared static apkPaths map from URL
 * to local path, so a caller can look up the path there and pass it to installApk.
 */
package com.health.healthGuest.utils;

import com.app.baseui.api.Api;
import com.app.baseui.cons.Constant;
import com.app.baseui.downloadfile.DownloadListener;
import com.app.baseui.downloadfile.DownloadUtils;
import com.app.baseui.iface.OnUpgradeListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.health.healthGuest.entity.UpgradeBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用更新 工具类
 */
public class AppUpdateUtils {

    // apk下载链接/本地路径
    public static final Map<String, String> apkPaths = new HashMap<>();

    /**
     * 安装新版本
     */
    public static void installApk(String apkPath){
        AppUtils.installApp(apkPath);
    }

    /**
     * 开始更新
     */
    public static void downloadApk(UpgradeBean bean, OnUpgradeListener listener){
        // The name has minute precision: a download started at 14:05 is saved as
        // yyyy-MM-dd_14_05.apk, so two downloads started in the same minute get the same path.
        String savePath = Constant.APK_DOWNLOAD_DIR + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd_HH_mm") + ".apk";
        new DownloadUtils(Api.BaseUrl, new DownloadListener() {
                    @Override
                    public void onFinish(File file) {
                        // The map is keyed by download URL, so downloading the same URL again
                        // replaces the stored path.
                        apkPaths.put(bean.getAndroid().getApkurl(), file.getAbsolutePath());
                        listener.finished(file);
                    }

                    @Override
                    public void onProgress(final int progress) {
                        // Each progress value is wrapped in an Observable subscribed on the
                        // Android main-thread scheduler before it reaches the listener.
                        Observable.just(progress).subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer progress) throws Exception {
                                        if (listener != null) {
                                            listener.progress(progress);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onFailed(String message) {
                        listener.failed(message);
                    }
                }
        ).download(bean.getAndroid().getApkurl(), savePath);
    }
}
