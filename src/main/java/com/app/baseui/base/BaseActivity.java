package com.app.baseui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.disposables.Disposable;

/**
 * ViewBinding + MVP + rxlifecycle base activity. Presenter and view may be null.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends RxAppCompatActivity
        implements View.OnClickListener {

    protected Context context;
    private P presenter;
    private Disposable rxBusDisposable;
    private boolean foreground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getViewBinding().getRoot());
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(createView());
            rxBusDisposable = presenter.registerRxBus();
        }
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        foreground = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        foreground = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rxBusDisposable != null && !rxBusDisposable.isDisposed()) {
            rxBusDisposable.dispose();
        }
        rxBusDisposable = null;
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /** Inflates the binding (keeping it in the subclass's field) and returns it. */
    protected abstract ViewBinding getViewBinding();

    protected abstract P createPresenter();

    protected abstract V createView();

    /** Called once at the end of onCreate, after the presenter is attached. */
    protected abstract void init();

    public P getPresenter() {
        return presenter;
    }

    /** True between onResume and onPause. */
    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onClick(View v) {
    }
}
