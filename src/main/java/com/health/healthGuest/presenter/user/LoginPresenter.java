/*
 * Logs a member in by sending the user name and password to the login URL through AccountModel. On
 * success it stores the returned data object and tells the view. A null data object counts as
 * failure. A network error shows a toast and also reaches the view's error callback.
 */
package com.health.healthGuest.presenter.user;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.user.LoginContract;
import com.health.healthGuest.model.AccountModel;
import com.health.healthGuest.utils.LoginUtils;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends LoginContract.Presenter {

    private AccountModel model;
    private Context context;

    public LoginPresenter(Context context) {
        this.context = context;
        this.model = new AccountModel();
    }

    @Override
    public void login(String userName, String password) {
        String url = UrlUtils.getMemberLoginUrl();
        model.login(context, url, userName, password, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                // A response without data is reported to the view with its message, and nothing is
                // saved.
                if (data == null) {
                    getView().loginError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                // The login data is saved before loginSuccess, so whatever the view does next can
                // already read the stored login.
                LoginUtils.saveLogin(context, data);
                getView().loginSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                getView().loginError(ExceptionHandle.handleException(throwable).message);
            }
        });

    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
