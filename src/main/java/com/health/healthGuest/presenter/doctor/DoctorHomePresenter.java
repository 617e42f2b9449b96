/*
 * Loads one doctor's detail record and hands it to the doctor home view. getDoctorDetail turns the
 * id into a request URL and passes it to the DoctorModel built in the constructor, along with the
 * view's lifecycle binding. The anonymous listener then reports back through
 * getDoctorDetailSuccess or getDoctorDetailError. A reply without a data object counts as a
 * failure carrying the server's message, while errors reaching onError are both toasted and
 * forwarded to the view.
 */
package com.health.healthGuest.presenter.doctor;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.doctor.DoctorHomeContract;
import com.health.healthGuest.entity.DoctorBean;
import com.health.healthGuest.model.DoctorModel;

import io.reactivex.disposables.Disposable;

public class DoctorHomePresenter extends DoctorHomeContract.Presenter {
    private DoctorModel model;
    private Context context;

    public DoctorHomePresenter(Context context) {
        this.context = context;
        this.model = new DoctorModel();
    }

    @Override
    public Disposable registerRxBus() {
        // No RxBus subscription is made here, so callers get null instead of a Disposable.
        return null;
    }

    @Override
    public void getDoctorDetail(String id) {
        String url = UrlUtils.getDoctorDetailUrl(id);
        // getView() is read when the request starts, so a view must already be attached; the third
        // argument is fixed to true for every detail request.
        model.getDoctorDetail(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> res) {
                JSONObject data = res.getData();
                if (data == null) {
                    getView().getDoctorDetailError(StringUtils.isEmptyToNull(res.getMsg()));
                } else {
                    DoctorBean doctorBean = data.toJavaObject(DoctorBean.class);
                    getView().getDoctorDetailSuccess(doctorBean);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getDoctorDetailError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }
}
