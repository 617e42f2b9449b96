/*
 * Loads one organization's detail and one page of its products for the enterprise home view, each
 * through the same OrganizationModel. Both requests follow the same path: build a URL with
 * UrlUtils, pass it to the model with the view's bindLifecycle() result and a listener, then
 * convert the JSON payload with fastjson and report to the view. A response without data and any
 * request failure both end in the view's matching error method, and only the failure path also
 * shows a toast. The two requests share no state and can run in any order.
 */
package com.health.healthGuest.presenter.enterprise;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.enterprise.EnterpriseHomeContract;
import com.health.healthGuest.entity.EnterpriseProductionBean;
import com.health.healthGuest.entity.OrganizationBean;
import com.health.healthGuest.model.OrganizationModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class EnterpriseHomePresenter extends EnterpriseHomeContract.Presenter {

    /**
     * Passed as the first argument of every model call.
     */
    private Context context;


    /**
     * Created once in the constructor and used by both requests.
     */
    private OrganizationModel orgModel;


    public EnterpriseHomePresenter(Context context) {

        this.context = context;

        orgModel = new OrganizationModel();

    }


    @Override

    public void getOrganizationDetail(String id) {

        String url = UrlUtils.getOrgDetailUrl(id);

        // The dialog flag is fixed to true here, while the product list forwards the caller's
        // showDialog. getView() is dereferenced at once, so a view must be attached when this is
        // called.
        orgModel.getOrgDetail(context, url, true, getView().bindLifecycle(),

                new ObserverResponseListener<BaseResponse<JSONObject>>() {


                    @Override
                    public void onNext(BaseResponse<JSONObject> jsonObjectBaseResponse) {

                        JSONObject data = jsonObjectBaseResponse.getData();

                        // Null data counts as a failure, and the response message, after
                        // StringUtils.isEmptyToNull, becomes the error text.
                        if (data == null) {

                            getView().getOrganizationDetailError(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));

                            return;

                        }

                        OrganizationBean orgDetail = data.toJavaObject(OrganizationBean.class);

                        getView().getOrganizationDetailSuccess(orgDetail);

                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                        // The message from ExceptionHandle.handleException is both shown as a
                        // toast and handed to the view.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                        getView().getOrganizationDetailError(ExceptionHandle.handleException(e).message);

                    }
                });

    }


    @Override

    public void getEnterpriseProductionList(String orgId, int pageNum, int pageSize, boolean showDialog) {

        // orgId, pageNum and pageSize go into the URL unchanged; nothing here checks their range.
        String url = UrlUtils.getOrgProductionListUrl(orgId, pageNum, pageSize);


        orgModel.getOrgProductionList(context, url, showDialog, getView().bindLifecycle(),

                new ObserverResponseListener<BaseResponse<JSONArray>>() {


                    @Override
                    public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {

                        JSONArray data = jsonArrayBaseResponse.getData();

                        if (data == null) {

                            getView().getOrganizationProductionListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));

                            return;

                        }

                        List<EnterpriseProductionBean> productionList = data.toJavaList(EnterpriseProductionBean.class);

                        // pageLast stays a boxed Boolean, so the response's value reaches the view
                        // unchanged, null included.
                        Boolean pageLast = jsonArrayBaseResponse.getPageLast();

                        getView().getOrganizationProductionListSuccess(pageLast, productionList);

                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                        getView().getOrganizationProductionListError(ExceptionHandle.handleException(e).message);

                    }
                });

    }


    @Override

    public Disposable registerRxBus() {

        // Returns null, because this presenter subscribes to no bus.
        return null;

    }

}
