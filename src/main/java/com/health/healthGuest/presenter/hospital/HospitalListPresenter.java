/*
 * Fetches a page of hospitals, narrowed by level and by a text filter, and hands the view a list
 * of OrganizationListBean plus the response's pageLast flag. It shares
 * OrganizationModel.getOrgList with the enterprise list. The two differ here only in the hospital
 * type constant and the levelFilter placed in the URL.
 */
package com.health.healthGuest.presenter.hospital;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.Cons;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.hospital.HospitalListContract;
import com.health.healthGuest.entity.OrganizationListBean;
import com.health.healthGuest.model.OrganizationModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HospitalListPresenter extends HospitalListContract.Presenter {

    private Context context;


    private OrganizationModel orgModel;


    public HospitalListPresenter(Context context) {

        this.context = context;

        orgModel = new OrganizationModel();

    }


    @Override

    public void getHospitalList(int levelFilter, int pageNum, String filter, boolean showDialog) {

        // organization type 1: hospitals
        String url = UrlUtils.getOrgListUrl(Cons.org_hospital, pageNum, levelFilter, filter);


        // The caller's showDialog goes to the model, and getView() is dereferenced before the
        // request starts.
        orgModel.getOrgList(context, url, showDialog, getView().bindLifecycle(),

                new ObserverResponseListener<BaseResponse<JSONArray>>() {


                    @Override
                    public void onNext(BaseResponse<JSONArray> jsonObjectBaseResponse) {

                        JSONArray data = jsonObjectBaseResponse.getData();

                        // Null data is an error that uses the response message. An empty array
                        // takes the success path and the view gets an empty list.
                        if (data == null) {

                            getView().getHospitalListError(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));

                            return;

                        }

                        List<OrganizationListBean> resultList = data.toJavaList(OrganizationListBean.class);

                        // Kept as a boxed Boolean, so null reaches the view unchanged.
                        Boolean pageLast = jsonObjectBaseResponse.getPageLast();

                        getView().getHospitalListSuccess(pageLast, resultList);

                    }


                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {

                        // The handleException message is both shown as a toast and passed to the
                        // view.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);

                        getView().getHospitalListError(ExceptionHandle.handleException(e).message);

                    }
                });

    }


    @Override

    public Disposable registerRxBus() {

        // Returns null, because nothing here subscribes to a bus.
        return null;

    }

}
