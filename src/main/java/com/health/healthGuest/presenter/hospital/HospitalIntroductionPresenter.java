/*
 * Keeps only the Context it was built with, sends no requests and returns no bus subscription.
 */
package com.health.healthGuest.presenter.hospital;

import android.content.Context;

import com.health.healthGuest.contract.hospital.HospitalIntroductionContract;

import io.reactivex.disposables.Disposable;

public class HospitalIntroductionPresenter extends HospitalIntroductionContract.Presenter {

    private Context context;

    public HospitalIntroductionPresenter(Context context) {
        this.context = context;
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }

}
