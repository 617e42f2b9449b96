/*
 * Runs the password-reset screen's two requests through AccountModel: an SMS code of type 2, then
 * the new password. Both ask for the loading dialog and pass the view's lifecycle binding. Unlike
 * registration, the confirmation the view supplies is the one sent. A reset succeeds on status 100
 * alone, since its data is never read. Request failures reach the error callbacks as
 * ExceptionHandle's message.
 */
package com.health.healthGuest.presenter.user;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.user.ResetPasswordContract;
import com.health.healthGuest.entity.VerCodeBean;
import com.health.healthGuest.model.AccountModel;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the password reset: the SMS code (type 2) and the new password.
 */
public class ResetPasswordPresenter extends ResetPasswordContract.Presenter {
    private final Context context;
    private final AccountModel model = new AccountModel();

    public ResetPasswordPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void modifyPassword(String phone, String password, String verCode, String confirmPassword) {
        // Reorders the arguments for the model: phone, code, password, confirmation.
        model.modifyPassword(context, UrlUtils.getModifyPasswordUrl(), phone, verCode, password, confirmPassword, true,
                getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> response) {
                        // Data may be null here; modifyPasswordSuccess takes no arguments.
                        if (response.getStatus() == 100) {
                            getView().modifyPasswordSuccess();
                        } else {
                            getView().modifyPasswordError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        getView().modifyPasswordError(ExceptionHandle.handleException(e).message);
                    }
                });
    }

    @Override
    public void getVerCode(String phone) {
        model.getVerCode(context, UrlUtils.getVerCodeUrl(), phone, 2, true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> response) {
                        // The code request, by contrast, needs data as well, because VerCodeBean
                        // is built from it.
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

    /**
     * Null: the presenter listens to no bus events.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
