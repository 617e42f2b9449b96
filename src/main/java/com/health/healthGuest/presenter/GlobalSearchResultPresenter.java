package com.health.healthGuest.presenter;

import com.health.healthGuest.contract.GlobalSearchResultContract;

import io.reactivex.disposables.Disposable;

/**
 * 搜索结果: the results come from the search screen's presenter, so this one makes no requests.
 */
public class GlobalSearchResultPresenter extends GlobalSearchResultContract.Presenter {

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
