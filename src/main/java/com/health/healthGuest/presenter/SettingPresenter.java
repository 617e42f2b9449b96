/*
 * Asks the server for upgrade information for SettingContract's view. checkUpgrade gets a fixed
 * URL from UrlUtils and lets AccountModel run the request bound to the view's lifecycle. The JSON
 * object in the response is turned into an UpgradeBean, while a null data field or a request error
 * goes to checkUpgradeError instead.
 */
package com.health.healthGuest.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.user.SettingContract;
import com.health.healthGuest.entity.UpgradeBean;
import com.health.healthGuest.model.AccountModel;

import io.reactivex.disposables.Disposable;

public class SettingPresenter extends SettingContract.Presenter {
    private AccountModel model;
    private Context context;

    public SettingPresenter(Context context) {
        this.context = context;
        model = new AccountModel();
    }

    @Override
    public Disposable registerRxBus() {
        // Returns null, so this presenter makes no bus subscription.
        return null;
    }

    @Override
    public void checkUpgrade(boolean showLoading) {
        String url = UrlUtils.getCheckUpgradeUrl();
        model.checkUpgrade(context, url, showLoading, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> jsonObjectBaseResponse) {
                JSONObject jsonObject = jsonObjectBaseResponse.getData();
                if (jsonObject == null) {
                    getView().checkUpgradeError(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));
                } else {
                    // The whole UpgradeBean goes to the view, which decides what to do with it.
                    UpgradeBean upgradeBean = jsonObject.toJavaObject(UpgradeBean.class);
                    getView().checkUpgradeSuccess(upgradeBean);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A request error is toasted and also forwarded, so the user sees the message even
                // if the view only resets its state.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().checkUpgradeError(ExceptionHandle.handleException(e).message);
            }
        });
    }
}
