package com.app.baseui.base;

import io.reactivex.ObservableTransformer;

/**
 * MVP view: hands the models a transformer that ties a request to the view's lifecycle.
 */
public interface BaseView {

    <T> ObservableTransformer<T, T> bindLifecycle();
}
