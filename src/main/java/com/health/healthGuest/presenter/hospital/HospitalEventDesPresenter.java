/*
 * Loads the detail of one organization event by id through OrganizationModel and delivers it to
 * the view as an OrgEventBean. A null payload and a request failure both go to
 * getEventDetailError, and only the failure also shows a toast.
 */
package com.health.healthGuest.presenter.hospital;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.hospital.HospitalEventDesContract;
import com.health.healthGuest.entity.OrgEventBean;
import com.health.healthGuest.model.OrganizationModel;

import io.reactivex.disposables.Disposable;

public class HospitalEventDesPresenter extends HospitalEventDesContract.Presenter {

    private Context context;


    private OrganizationModel model;


    public HospitalEventDesPresenter(Context context) {

        this.context = context;

        this.model = new OrganizationModel();

    }


    @Override

    public void getEventDetail(String id) {

        String url = UrlUtils.getOrgEventDetailUrl(id);

        // The dialog flag is fixed to true. getView() is dereferenced at once, so a view must be
        // attached when this is called.
        model.getOrgEventDetail(context, url, true, getView().bindLifecycle(),

                new ObserverResponseListener<BaseResponse<JSONObject>>() {


                    @Override
                    public void onNext(BaseResponse<JSONObject> jsonObjectBaseResponse) {

                        JSONObject data = jsonObjectBaseResponse.getData();

                        // When data is null, the error text is the response message after
                        // StringUtils.isEmptyToNull.
                        if (data == null) {

                            getView().getEventDetailError(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));

                            return;

                        }

                        // fastjson maps the object's keys onto OrgEventBean fields.
                        OrgEventBean detailData = data.toJavaObject(OrgEventBean.class);

                        getView().getEventDetailSuccess(detailData);

                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                        // The toast and the view both get the message from
                        // ExceptionHandle.handleException.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                        getView().getEventDetailError(ExceptionHandle.handleException(e).message);

                    }
                });

    }


    @Override

    public Disposable registerRxBus() {

        // Returns null, because nothing here subscribes to a bus.
        return null;

    }

}
