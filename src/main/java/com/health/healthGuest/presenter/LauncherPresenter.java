/*
 * Presenter for the launcher contract that only stores the context it is given. It makes no
 * requests, and registerRxBus sets up no subscription.
 */
package com.health.healthGuest.presenter;

import android.content.Context;

import com.health.healthGuest.contract.LauncherContract;

import io.reactivex.disposables.Disposable;

/**
 * @Package: com.health.healthGuest.presenter
 * @ClassName: LauncherPresenter
 * @Description: 应用启动Presenter
 */

public class LauncherPresenter extends LauncherContract.Presenter {

    private Context context;

    public LauncherPresenter(Context context) {
        this.context = context;
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }

}
