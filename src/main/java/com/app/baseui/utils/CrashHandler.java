package com.app.baseui.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Default uncaught-exception handler: hands the crash text to the listener, then to the handler
 * that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;
    private OnUploadExceptionLisenter lisenter;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // init may run again (one per Application instance); never chain to ourselves
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    public void setOnUploadLisenter(OnUploadExceptionLisenter lisenter) {
        this.lisenter = lisenter;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (lisenter != null) {
            try {
                StringWriter writer = new StringWriter();
                e.printStackTrace(new PrintWriter(writer));
                lisenter.upload(writer.toString());
            } catch (Throwable ignored) {
                // the original crash is reported below
            }
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    public interface OnUploadExceptionLisenter {
        void upload(String content);
    }
}
