/*
 * Runs the registration screen's two requests through AccountModel: one asks for an SMS code and
 * the other creates the account. Both ask for the loading dialog and are bound to the view's
 * lifecycle. Each succeeds only when the status is 100 and data is present, and the data is then
 * mapped to RegisterResultBean or VerCodeBean. Any other reply passes the server's message to the
 * matching error callback, and request failures pass ExceptionHandle's text. registerRxBus returns
 * null.
 */
package com.health.healthGuest.presenter.user;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.user.RegisterContract;
import com.health.healthGuest.entity.RegisterResultBean;
import com.health.healthGuest.entity.VerCodeBean;
import com.health.healthGuest.model.AccountModel;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for registration: the SMS code (type 1) and the new account. The server wants the
 * password confirmed; the view compares the two, so the password is sent as its own confirmation.
 * The invite code has no server field and is not sent.
 */
public class RegisterPresenter extends RegisterContract.Presenter {
    private final Context context;
    private final AccountModel model = new AccountModel();

    public RegisterPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void register(String phone, String password, String verCode, String inviteCode) {
        // The model takes phone, code, password and confirmation in that order, not the order this
        // method receives them; true asks for the loading dialog.
        model.register(context, UrlUtils.getMemberRegisterUrl(), phone, verCode, password, password, true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> response) {
                        // A status of 100 with null data is still reported as an error, using
                        // whatever message the reply carries.
                        if (response.getStatus() == 100 && response.getData() != null) {
                            getView().registerSuccess(response.getData().toJavaObject(RegisterResultBean.class));
                        } else {
                            getView().registerError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        getView().registerError(ExceptionHandle.handleException(e).message);
                    }
                });
    }

    @Override
    public void getVerCode(String phone) {
        // ResetPasswordPresenter calls the same URL in the same way but with type 2; this argument
        // is the only difference between the two requests.
        model.getVerCode(context, UrlUtils.getVerCodeUrl(), phone, 1, true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> response) {
                        if (response.getStatus() == 100 && response.getData() != null) {
                            getView().getVerCodeSuccess(response.getData().toJavaObject(VerCodeBean.class));
                        } else {
                            getView().getVerCodeError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        getView().getVerCodeError(ExceptionHandle.handleException(e).message);
                    }
                });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
