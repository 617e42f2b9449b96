/*
 * Fetches one page of an organization's production list for OrgProductionListContract's view. The
 * URL is built from the organization id and the caller's page number and size. OrganizationModel
 * then runs the request bound to the view's lifecycle, and the JSON array in the response becomes
 * a list of EnterpriseProductionBean objects. On success the view gets the response's getPageLast
 * value together with the list. A null data field and a request error both go to the error
 * callback, and a request error is also shown as a toast.
 */
package com.health.healthGuest.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.OrgProductionListContract;
import com.health.healthGuest.entity.EnterpriseProductionBean;
import com.health.healthGuest.model.OrganizationModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrgProductionListPresenter extends OrgProductionListContract.Presenter {
    private Context context;
    private OrganizationModel model;

    public OrgProductionListPresenter(Context context) {
        this.context = context;
        model = new OrganizationModel();
    }

    @Override
    public Disposable registerRxBus() {

        // Returns null, so no bus events are subscribed here.
        return null;
    }

    @Override
    public void getOrgProductionList(String orgId, int pageNumber, int pageSize, boolean showLoading) {
        // pageNumber and pageSize go into the URL without any range check, so their meaning is set
        // by UrlUtils and the server.
        String url = UrlUtils.getOrgProductionListUrl(orgId, pageNumber, pageSize);
        model.getOrgProductionList(context, url, showLoading, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {
                JSONArray jsonArray = jsonArrayBaseResponse.getData();
                // A null data field takes the error path even when the request itself succeeded.
                if (jsonArray == null) {
                    getView().getOrgProductionListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));
                } else {
                    List<EnterpriseProductionBean> enterpriseProductionList = jsonArray.toJavaList(EnterpriseProductionBean.class);
                    getView().getOrgProductionListSuccess(jsonArrayBaseResponse.getPageLast(), enterpriseProductionList);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getOrgProductionListError(ExceptionHandle.handleException(e).message);
            }
        });
    }
}
