/*
 * Drives the hospital doctor list screen with two independent requests that share the
 * HospitalModel created in the constructor. getDoctorList builds a paged, keyword-filtered URL for
 * one hospital and department and loads it with a caller-chosen loading flag. getDepartmentList
 * loads the hospital's departments with that flag fixed to true. Each reply is converted with
 * fastjson into a bean list and sent to its own success or error callback on the view, with the
 * response's pageLast value on success. The two calls share no state, so they need no particular
 * order.
 */
package com.health.healthGuest.presenter.doctor;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.doctor.DoctorListContract;
import com.health.healthGuest.entity.DepartmentBean;
import com.health.healthGuest.entity.DoctorListItemBean;
import com.health.healthGuest.model.HospitalModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DoctorListPresenter extends DoctorListContract.Presenter {

    private Context context;
    private HospitalModel hospitalModel;

    public DoctorListPresenter(Context context) {
        this.context = context;
        this.hospitalModel = new HospitalModel();
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }

    @Override
    public void getDoctorList(String hospitalId, String departmentId, String keyWord, int pageNo, int pageSize, boolean showLoading) {
        String url = UrlUtils.getHospitalDoctorListUrl(hospitalId, departmentId, keyWord, pageNo, pageSize);
        // If UrlUtils yields a null or empty URL the method returns without a request, so the view
        // gets neither a success nor an error callback for this page.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        hospitalModel.getHospitalDoctorList(context, url, showLoading, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> res) {
                JSONArray data = res.getData();
                if (data == null) {
                    getView().getDoctorListError(StringUtils.isEmptyToNull(res.getMsg()));
                } else {
                    List<DoctorListItemBean> list = data.toJavaList(DoctorListItemBean.class);
                    // pageLast from the response is forwarded unchanged with the converted list;
                    // this presenter does no paging logic itself.
                    getView().getDoctorListSuccess(res.getPageLast(), list);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                // Errors are toasted here before the view is told, so a failure surfaces to the
                // user even if getDoctorListError does nothing.
                getView().getDoctorListError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }

    @Override
    public void getDepartmentList(String hospitalId) {
        String url = UrlUtils.getHospitalDepartmentListUrl(hospitalId);
        // Unlike the doctor list, no empty-URL guard is applied here and the loading flag is
        // always true.
        hospitalModel.getHospitalDepartmentList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> res) {
                JSONArray data = res.getData();
                if (data == null) {
                    getView().getDepartmentListError(StringUtils.isEmptyToNull(res.getMsg()));
                } else {
                    List<DepartmentBean> list = data.toJavaList(DepartmentBean.class);
                    getView().getDepartmentListSuccess(res.getPageLast(), list);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getDepartmentListError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }
}
