/*
 * Fetches one page of the enterprise organization list, narrowed by an optional text filter, and
 * reports it to the view. The URL is built with the enterprise type constant and no level value
 * and is sent through OrganizationModel. The JSON array payload becomes a list of
 * OrganizationListBean, which goes to the view with the response's pageLast flag.
 */
package com.health.healthGuest.presenter.enterprise;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.Cons;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.enterprise.EnterpriseListContract;
import com.health.healthGuest.entity.OrganizationListBean;
import com.health.healthGuest.model.OrganizationModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class EnterpriseListPresenter extends EnterpriseListContract.Presenter {

    private Context context;


    private OrganizationModel orgModel;


    public EnterpriseListPresenter(Context context) {

        this.context = context;

        orgModel = new OrganizationModel();

    }


    @Override

    public void getEnterpriseList(int pageNum, String filter, boolean showDialog) {

        // organization type 2: enterprises
        String url = UrlUtils.getOrgListUrl(Cons.org_enterprise, pageNum, null, filter);


        // The null fills the level slot that the hospital list fills with levelFilter. The
        // caller's showDialog goes straight to the model.
        orgModel.getOrgList(context, url, showDialog, getView().bindLifecycle(),

                new ObserverResponseListener<BaseResponse<JSONArray>>() {


                    @Override
                    public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {

                        JSONArray data = jsonArrayBaseResponse.getData();

                        // Only null data is an error. An empty array is not null, so it takes the
                        // success path and the view gets an empty list.
                        if (data == null) {

                            getView().getEnterpriseListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));

                            return;

                        }

                        List<OrganizationListBean> resultList = data.toJavaList(OrganizationListBean.class);

                        // Passed on as a boxed Boolean, so a null value reaches the view as null.
                        Boolean pageLast = jsonArrayBaseResponse.getPageLast();

                        getView().getEnterpriseListSuccess(pageLast, resultList);

                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                        // The toast and the view both get the message that
                        // ExceptionHandle.handleException produces.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                        getView().getEnterpriseListError(ExceptionHandle.handleException(e).message);

                    }
                });

    }


    @Override

    public Disposable registerRxBus() {

        // Returns null, because nothing here subscribes to a bus.
        return null;

    }

}
