/*
 * Loads the user's profile for the mine screen and asks the view to refresh when an update event
 * arrives over RxBus. registerRxBus subscribes to RxBusUpdateEvent, and only messageType 111
 * triggers refreshUserInfo. getUserInfo fetches the profile through AccountModel. Null data is
 * dropped silently, and errors only show a toast.
 */
package com.health.healthGuest.presenter.user;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.MineContract;
import com.health.healthGuest.entity.UserBean;
import com.health.healthGuest.model.AccountModel;
import com.kw.rxbus.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MinePresenter extends MineContract.Presenter {
    private Context context;
    private AccountModel model;

    public MinePresenter(Context context) {
        this.context = context;
        this.model = new AccountModel();
    }

    @Override
    public Disposable registerRxBus() {
        // The returned Disposable is the only handle on this subscription, so it has to be
        // disposed for the listener to stop.
        return RxBus.getInstance().register(RxBusUpdateEvent.class, new Consumer<RxBusUpdateEvent>() {
            @Override
            public void accept(RxBusUpdateEvent updateEvent) throws Exception {
                // The getView() check skips events that arrive while no view is attached. Any
                // other message type is ignored.
                if (updateEvent.messageType == 111 && getView() != null) {
                    getView().refreshUserInfo();
                }
            }
        });
    }

    @Override
    public void getUserInfo(String userId, boolean showLoading) {
        String url = UrlUtils.getUserInfoUrl(userId);
        // showLoading is forwarded to the model, so a refresh can be requested without the loading
        // indicator.
        model.getUserInfo(context, url, showLoading, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                if (data == null) {
                    return;
                }
                UserBean userBean = data.toJavaObject(UserBean.class);
                getView().getUserInfoSuccess(userBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
            }
        });
    }
}
