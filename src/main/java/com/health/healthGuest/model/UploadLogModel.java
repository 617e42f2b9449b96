package com.health.healthGuest.model;

import android.content.Context;

import com.app.baseui.api.Api;
import com.app.baseui.progress.ObserverResponseListener;

/**
 * Sends a crash report. The endpoint has a fixed path and takes no token.
 */
public class UploadLogModel {

    @SuppressWarnings("unchecked")
    public void uploadException(Context ctx, String content, int terminalType, boolean showDialog,
                                ObserverResponseListener listener) {
        ModelRequest.request(ctx, Api.getApiService().uploadException(content, terminalType), showDialog, null, listener);
    }
}
