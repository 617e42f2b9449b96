/*
 * Sets up process-wide services in onCreate: the server base URL, logging, shape utilities, a
 * crash handler whose reports go through UploadLogPresenter, file utilities, and a greenDAO
 * session over a local SQLite file. The base URL is first set to a default and then overridden by
 * a value saved in SharedPreferences. A restart callback schedules the launcher activity through
 * AlarmManager and then kills the process. getDaoSession returns null until initGreenDao has run.
 */
package com.health.healthGuest;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.app.baseui.api.Api;
import com.app.baseui.base.BaseApplication;
import com.app.baseui.dao.DaoMaster;
import com.app.baseui.dao.DaoSession;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.CrashHandler;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.FileUtils;
import com.app.baseui.utils.LogUtils;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.shapeutils.DevShapeUtils;
import com.health.healthGuest.presenter.UploadLogPresenter;

import java.util.List;

public class App extends BaseApplication {

    private DaoSession daoSession;
    /**
     * 重新登录操作
     */
    private RestartAppInterface restartAppInterface;

    @Override
    public void onCreate() {
        super.onCreate();

        // In restartApp, the alarm must be set before killProcess, since nothing after that call
        // executes.
        restartAppInterface = new RestartAppInterface() {
            @Override
            public void restartApp() {
                Intent intent = new Intent();
                intent.setClassName(BaseApplication.getContext(), "com.health.healthGuest.activity.LauncherActivity");
                //参数1：上下文；参数2：requestcode; 参数3：intent; 参数4：PendingIntent的行为
                PendingIntent restartIntent = PendingIntent.getActivity(BaseApplication.getContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                //稍后重启应用
                AlarmManager mgr = (AlarmManager) BaseApplication.getContext().getSystemService(Context.ALARM_SERVICE);
                // RTC uses wall-clock time, so the launcher PendingIntent fires about 20 ms from
                // now. The alarm is held by the system service, so it survives the process being
                // killed below.
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 20, restartIntent);
                //结束进程
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        };

        LogUtils.init(false, getContext().toString());

        initLocalConfigure();

        DevShapeUtils.init(this);

        CrashHandler.getInstance().init();
        // The listener is registered on the same singleton right after init, so crash reports
        // reach the server through uploadException below.
        CrashHandler.getInstance().setOnUploadLisenter(new CrashHandler.OnUploadExceptionLisenter() {
            @Override
            public void upload(String content) {
                uploadException(content);
            }
        });

        FileUtils.init();

        initGreenDao();
    }

    /**
     * 初始化本地配置
     */
    public static void initLocalConfigure() {
        // 设置服务器的地址
        Api.BaseUrl = "https://api.clinic-portal.example/";
        // A saved "server_ip_address_port" value replaces the default. When the key is absent, the
        // default just assigned is passed back as the fallback, so Api.BaseUrl keeps it.
        Api.BaseUrl = SharedPreferencesUtils.getStringValue(BaseApplication.getContext(),"server_ip_address_port",Api.BaseUrl);
    }

    private void uploadException(String message) {
        UploadLogPresenter mUploadLogPresenter = new UploadLogPresenter(this);
        // Both outcomes are only logged, and a failed upload is not retried.
        mUploadLogPresenter.uploadLog(message, new ObserverResponseListener() {
            @Override
            public void onNext(Object o) {
                Log.d("exception", "Exception upload success");
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                Log.d("exception", "Exception upload fail");
            }
        });
    }

    /**
     * Opens or creates the database synchronously during onCreate, which runs on the main thread.
     */
    private void initGreenDao() {
        //获取DevOpenHelper
        //通过Helper获取可写的数据库
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(this, "androidYunFanWuLian.db").getWritableDatabase();
        //通过数据库获取DaoMaster
        //DaoMaster可以操作数据库以及当前设置的Schema
        DaoMaster mDaoMaster = new DaoMaster(db);
        //通过DaoMaster来生成DaoSession
        daoSession = mDaoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }


    /**
     * Finds this process's entry by pid and compares its name with the package name. It returns
     * false when no entry matches.
     */
    public boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid) {
                return getApplicationInfo().packageName.equals(info.processName);
            }
        }
        return false;
    }
}
