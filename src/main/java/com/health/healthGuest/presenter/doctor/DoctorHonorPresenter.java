/*
 * Fetches the list of honor pictures for one doctor and delivers it to the honor view.
 * getDoctorHonorPicsList builds the URL from the id and asks the constructor-created DoctorModel
 * to load it under the view's lifecycle binding. The listener answers with
 * getDoctorHonorPicsListSuccess or getDoctorHonorPicsListError.
 */
package com.health.healthGuest.presenter.doctor;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.doctor.DoctorHonorContract;
import com.health.healthGuest.entity.PicBean;
import com.health.healthGuest.model.DoctorModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DoctorHonorPresenter extends DoctorHonorContract.Presenter {
    private DoctorModel model;
    private Context context;

    public DoctorHonorPresenter(Context context) {
        this.context = context;
        this.model = new DoctorModel();
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }

    @Override
    public void getDoctorHonorPicsList(String id) {
        String url = UrlUtils.getDoctorHonorPicsListUrl(id);
        model.getDoctorHonorPicsList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> res) {
                JSONArray data = res.getData();
                // A missing data array is reported as an error using the response message, whereas
                // an empty array still goes down the success path with an empty list.
                if (data == null) {
                    getView().getDoctorHonorPicsListError(StringUtils.isEmptyToNull(res.getMsg()));
                } else {
                    List<PicBean> list = data.toJavaList(PicBean.class);
                    getView().getDoctorHonorPicsListSuccess(list);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The error is resolved through handleException twice, once for the toast and once
                // for the view callback, so the message appears as a toast regardless of how the
                // view handles it.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getDoctorHonorPicsListError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }
}
