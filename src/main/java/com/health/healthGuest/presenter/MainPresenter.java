/*
 * Listens on RxBus for RxBusUpdateEvent messages and calls the attached view's logOut when an
 * event with message type 110 arrives.
 */
package com.health.healthGuest.presenter;

import android.content.Context;

import com.app.baseui.enity.RxBusUpdateEvent;
import com.health.healthGuest.contract.MainContract;
import com.kw.rxbus.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MainPresenter extends MainContract.Presenter {
    private Context context;

    public MainPresenter(Context context) {
        this.context = context;
    }

    @Override
    public Disposable registerRxBus() {
        // The returned Disposable is the only handle to this subscription, so the caller of
        // registerRxBus must dispose it to stop the events. Events of any other message type are
        // ignored.
        return RxBus.getInstance().register(RxBusUpdateEvent.class, new Consumer<RxBusUpdateEvent>() {
            @Override
            public void accept(RxBusUpdateEvent rxBusUpdateEvent) throws Exception {
                if (rxBusUpdateEvent.messageType == 110) {
                    // 退出登录
                    if (getView() != null) {
                        getView().logOut();
                    }
                }
            }
        });
    }
}
