/*
 * Holds only a Context for OrganizationPicsGridContract's view and makes no requests.
 */
package com.health.healthGuest.presenter;

import android.content.Context;

import com.health.healthGuest.contract.OrganizationPicsGridContract;

import io.reactivex.disposables.Disposable;

public class OrganizationPicsGridPresenter extends OrganizationPicsGridContract.Presenter {
    private Context context;

    public OrganizationPicsGridPresenter(Context context) {
        this.context = context;
    }

    @Override
    public Disposable registerRxBus() {

        // Returns null, so no bus events are subscribed.
        return null;
    }
}
