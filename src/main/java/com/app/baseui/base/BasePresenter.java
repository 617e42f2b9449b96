package com.app.baseui.base;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.Disposable;

/**
 * MVP presenter. BaseActivity/BaseFragment attach the view after creating the presenter and
 * detach it when they are destroyed, so getView() returns null afterwards.
 */
public abstract class BasePresenter<V extends BaseView> {

    private WeakReference<V> viewRef;

    public BasePresenter() {
    }

    public void attachView(V view) {
        viewRef = view == null ? null : new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * Registers the presenter's bus subscriptions. The caller owns the returned Disposable (may be
     * null) and disposes it.
     */
    public abstract Disposable registerRxBus();
}
