/*
 * Lists institutes a page at a time, optionally filtered by name, and reports each page to the
 * view. getInstituteList builds an organization-list URL with Cons.org_institute as the type
 * filter. It runs the URL through OrganizationModel, bound to the view's lifecycle with the
 * caller's dialog flag, and maps the returned array to OrganizationListBean items. Replies without
 * data and failed requests end in getInstituteListError.
 */
package com.health.healthGuest.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.Cons;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.InstituteListContract;
import com.health.healthGuest.entity.OrganizationListBean;
import com.health.healthGuest.model.OrganizationModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Package: com.health.healthGuest.presenter
 * @ClassName: InstituteListPresenter
 * @Description: 机构列表
 */

public class InstituteListPresenter extends InstituteListContract.Presenter {

    private Context context;

    private OrganizationModel orgModel;

    public InstituteListPresenter(Context context) {
        this.context = context;
        orgModel = new OrganizationModel();
    }

    @Override
    public Disposable registerRxBus() {
        // No RxBus subscription is made, so no Disposable is returned.
        return null;
    }


    /**
     * Lists one page of institutes (orgtype 3), optionally filtered by name; the response's
     * page-last value is passed on.
     */
    @Override
    public void getInstituteList(int pageNo, String name, boolean isShowDialog) {
        // GlobalSearchPresenter calls the same builder with null in this first position; here only
        // the third argument stays null.
        String url = UrlUtils.getOrgListUrl(Cons.org_institute, pageNo, null, name);
        orgModel.getOrgList(context, url, isShowDialog, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> listBaseResponse) {
                        JSONArray object = listBaseResponse.getData();
                        if (null == object) {
                            // Null data counts as an error and carries the response message.
                            getView().getInstituteListError(StringUtils.isEmptyToNull(listBaseResponse.getMsg()));
                            return;
                        }
                        List<OrganizationListBean> list = object.toJavaList(OrganizationListBean.class);
                        getView().getInstituteListSuccess(listBaseResponse.getPageLast(), list);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable errorInfo) {
                        // The handled message is shown as a toast and also passed to the view.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(errorInfo).message);
                        getView().getInstituteListError(ExceptionHandle.handleException(errorInfo).message);
                    }
                });
    }
}
