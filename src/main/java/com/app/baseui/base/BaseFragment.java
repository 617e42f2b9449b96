package com.app.baseui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.disposables.Disposable;

/**
 * Fragment twin of BaseActivity. The presenter is created and attached on attach; init() runs as soon as the
 * view exists (not lazily on visibility).
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends RxFragment
        implements View.OnClickListener {

    private P presenter;
    private Disposable rxBusDisposable;
    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(createView());
            rxBusDisposable = presenter.registerRxBus();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return getViewBinding(inflater).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        loaded = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    @Override
    public void onDestroy() {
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
    protected abstract ViewBinding getViewBinding(LayoutInflater inflater);

    protected abstract P createPresenter();

    protected abstract V createView();

    /** Called each time the view is created. */
    protected abstract void init();

    public P getPresenter() {
        return presenter;
    }

    /** True once the view exists and init() has run. */
    public boolean isLoad() {
        return loaded;
    }

    @Override
    public void onClick(View v) {
    }
}
