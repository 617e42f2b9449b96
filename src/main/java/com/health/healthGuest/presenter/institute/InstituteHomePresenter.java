/*
 * Loads an organization's detail and one page of its events for the institute home screen, and
 * reports each outcome to the contract's view. Each request builds its URL with UrlUtils and hands
 * it to an OrganizationModel call bound to the view's lifecycle. The fastjson data is then
 * converted into entity beans. Missing data and transport failures both go to the view's error
 * callback, and only transport failures also show a toast.
 */
package com.health.healthGuest.presenter.institute;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.ExceptionHandle.ResponeThrowable;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.ins.InstituteHomeContract;
import com.health.healthGuest.entity.OrgEventListBean;
import com.health.healthGuest.entity.OrganizationBean;
import com.health.healthGuest.model.OrganizationModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class InstituteHomePresenter extends InstituteHomeContract.Presenter {
    /**
     * Created once in the constructor and shared by both requests.
     */
    private OrganizationModel orgModel;
    private Context context;

    public InstituteHomePresenter(Context context) {
        this.context = context;
        orgModel = new OrganizationModel();
    }

    @Override
    public void getOrganizationDetail(String orgUserId) {
        String orgDetailUrl = UrlUtils.getOrgDetailUrl(orgUserId);
        // Always shows the loading indicator. Because the request is tied to
        // getView().bindLifecycle(), a view must already be attached when this is called.
        orgModel.getOrgDetail(context, orgDetailUrl, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject object = response.getData();
                // A response without data counts as a failure, and the server message is passed on
                // through StringUtils.isEmptyToNull instead.
                if (object == null) {
                    getView().getOrganizationDetailError(StringUtils.isEmptyToNull(response.getMsg()));
                } else {
                    OrganizationBean detail = object.toJavaObject(OrganizationBean.class);
                    getView().getOrganizationDetailSuccess(detail);
                }

            }

            @Override
            public void onError(ResponeThrowable responeThrowable) {
                // The throwable goes through ExceptionHandle.handleException twice: once for the
                // toast text and again for the message handed to the view.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getOrganizationDetailError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    @Override
    public void getOrgEventList(String orgUserId, int pno, int psize, boolean isShowLoading) {
        String orgEventListUrl = UrlUtils.getOrgEventListUrl(orgUserId, pno, psize);
        orgModel.getOrgEventList(context, orgEventListUrl, isShowLoading, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray object = response.getData();
                if (object == null) {
                    getView().getOrgEventListError(StringUtils.isEmptyToNull(response.getMsg()));
                } else {
                    List<OrgEventListBean> detail = object.toJavaList(OrgEventListBean.class);
                    // The list is passed on together with getPageLast() from the same response.
                    getView().getOrgEventListSuccess(response.getPageLast(), detail);

                }
            }

            @Override
            public void onError(ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getOrgEventListError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        // No bus subscription is made, so the caller gets null and has nothing to dispose.
        return null;
    }
}
