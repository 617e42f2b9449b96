/*
 * Loads the detail of one enterprise product by id through OrganizationModel and hands the
 * converted EnterpriseProductionBean to the view. A failure only shows a toast, and no view method
 * is called for it.
 */
package com.health.healthGuest.presenter.enterprise;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.enterprise.OrganizationProductionDesContract;
import com.health.healthGuest.entity.EnterpriseProductionBean;
import com.health.healthGuest.model.OrganizationModel;

import io.reactivex.disposables.Disposable;

public class EnterpriseProductionDesPresenter extends OrganizationProductionDesContract.Presenter {

    private Context context;


    private OrganizationModel model;


    public EnterpriseProductionDesPresenter(Context context) {

        this.context = context;

        this.model = new OrganizationModel();

    }


    @Override

    public void getProductionDetail(String id, boolean showDialog) {

        String url = UrlUtils.getOrgProductionDetailUrl(id);

        // The caller's showDialog is forwarded to the model, and getView() is dereferenced before
        // the request starts.
        model.getOrgProductionInfo(context, url, showDialog, getView().bindLifecycle(),

                new ObserverResponseListener<BaseResponse<JSONObject>>() {


                    @Override
                    public void onNext(BaseResponse<JSONObject> jsonObjectBaseResponse) {

                        JSONObject data = jsonObjectBaseResponse.getData();

                        // A null payload ends the callback here, so the view receives neither data
                        // nor an error call.
                        if (data == null) {

                            return;

                        }

                        // fastjson maps the JSON object onto an EnterpriseProductionBean.
                        EnterpriseProductionBean detailData = data.toJavaObject(EnterpriseProductionBean.class);

                        getView().getProductionDetailSuccess(detailData);

                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                        // The message from ExceptionHandle.handleException is the only feedback on
                        // failure.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                    }
                });

    }


    @Override

    public Disposable registerRxBus() {

        // Returns null, because nothing here subscribes to a bus.
        return null;

    }

}
