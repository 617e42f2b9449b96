package com.app.baseui.progress;

import com.app.baseui.utils.ExceptionHandle;

/**
 * Model-to-presenter callback: every parsed response goes to onNext, failures to onError.
 */
public interface ObserverResponseListener<T> {

    void onNext(T t);

    void onError(ExceptionHandle.ResponeThrowable e);
}
