package com.app.baseui.progress;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.app.baseui.utils.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Rx Observer that forwards to an ObserverResponseListener and, when asked, shows a progress
 * dialog from subscribe until complete or error. The dialog is only shown when the context is an
 * Activity that is not finishing. Subscribe on the main thread when showDialog is true.
 */
public class ProgressObserver<T> implements Observer<T> {

    private final ObserverResponseListener<T> listener;
    private ProgressDialog dialog;

    public ProgressObserver(Context context, boolean showDialog, ObserverResponseListener<T> listener) {
        this.listener = listener;
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        listener.onError(ExceptionHandle.handleException(e));
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the activity's window is already gone
            }
        }
        dialog = null;
    }
}
