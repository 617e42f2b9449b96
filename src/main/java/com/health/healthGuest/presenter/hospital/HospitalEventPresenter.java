/*
 * Pages through an organization's events. The org id, page number and page size go into the URL
 * and OrganizationModel performs the request. The JSON array comes back to the view as
 * OrgEventListBean items together with the response's pageLast flag. Null data and request
 * failures both call getHospitalEventListError, and failures also show a toast.
 */
package com.health.healthGuest.presenter.hospital;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.hospital.HospitalEventContract;
import com.health.healthGuest.entity.OrgEventListBean;
import com.health.healthGuest.model.OrganizationModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HospitalEventPresenter extends HospitalEventContract.Presenter {

    private Context context;


    private OrganizationModel orgModel;


    public HospitalEventPresenter(Context context) {

        this.context = context;

        orgModel = new OrganizationModel();

    }


    @Override

    public void getHospitalEventList(String orgId, int pageNo, int pageSize, boolean showDialog) {

        // orgId, pageNo and pageSize go into the URL unchanged.
        String url = UrlUtils.getOrgEventListUrl(orgId, pageNo, pageSize);

        // showDialog is forwarded, so the caller decides whether this page load requests a dialog.
        orgModel.getOrgEventList(context, url, showDialog, getView().bindLifecycle(),

                new ObserverResponseListener<BaseResponse<JSONArray>>() {

                    @Override
                    public void onNext(BaseResponse<JSONArray> jsonObjectBaseResponse) {

                        JSONArray data = jsonObjectBaseResponse.getData();

                        // Only null data is an error. An empty array takes the success path and
                        // the view gets an empty list.
                        if (data == null) {

                            getView().getHospitalEventListError(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));

                            return;

                        }

                        List<OrgEventListBean> eventList = data.toJavaList(OrgEventListBean.class);

                        // Kept boxed, so a null pageLast is passed to the view as null.
                        Boolean pageLast = jsonObjectBaseResponse.getPageLast();

                        getView().getHospitalEventListSuccess(pageLast, eventList);

                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                        // One message from ExceptionHandle.handleException feeds both the toast
                        // and the view.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                        getView().getHospitalEventListError(ExceptionHandle.handleException(e).message);

                    }
                });

    }


    @Override

    public Disposable registerRxBus() {

        // Returns null, because nothing here subscribes to a bus.
        return null;

    }

}
