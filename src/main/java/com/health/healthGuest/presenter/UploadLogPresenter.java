/*
 * Sends a log message to the server through UploadLogModel.uploadException, with no view or
 * contract involved.
 */
package com.health.healthGuest.presenter;

import android.content.Context;

import com.app.baseui.progress.ObserverResponseListener;
import com.health.healthGuest.model.UploadLogModel;

public class UploadLogPresenter {
    private Context context;
    private UploadLogModel model;

    public UploadLogPresenter(Context context) {
        this.context = context;
        model = new UploadLogModel();
    }

    public void uploadLog(String logMessage, ObserverResponseListener listener) {
        // The fixed values 2 and false are passed to the model unchanged, no lifecycle binding is
        // given, and the result reaches only the caller's listener.
        model.uploadException(context, logMessage, 2, false, listener);
    }
}
