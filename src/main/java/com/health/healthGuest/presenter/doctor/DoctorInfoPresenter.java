/*
 * Requests a doctor's data record by id and passes the parsed DoctorDataBean to the info view.
 * getDoctorData derives the URL through UrlUtils and runs it through the DoctorModel created in
 * the constructor, with the view's lifecycle binding. The anonymous listener routes the reply to
 * getDoctorDataSuccess or getDoctorDataError.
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
import com.health.healthGuest.contract.doctor.DoctorInfoContract;
import com.health.healthGuest.entity.DoctorDataBean;
import com.health.healthGuest.model.DoctorModel;

import io.reactivex.disposables.Disposable;

public class DoctorInfoPresenter extends DoctorInfoContract.Presenter {
    private DoctorModel model;
    private Context context;

    public DoctorInfoPresenter(Context context) {
        this.context = context;
        this.model = new DoctorModel();
    }

    @Override
    public Disposable registerRxBus() {
        // Nothing is subscribed on RxBus, so this always returns null.
        return null;
    }

    @Override
    public void getDoctorData(String id) {
        String url = UrlUtils.getDoctorDataUrl(id);
        model.getDoctorData(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> res) {
                JSONObject data = res.getData();
                // An absent data object means there is no record to convert, so the server message
                // goes to the error callback instead of calling toJavaObject on null.
                if (data == null) {
                    getView().getDoctorDataError(StringUtils.isEmptyToNull(res.getMsg()));
                } else {
                    // fastjson copies the object's fields into a new DoctorDataBean by matching
                    // property names.
                    DoctorDataBean doctorDataBean = data.toJavaObject(DoctorDataBean.class);
                    getView().getDoctorDataSuccess(doctorDataBean);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getDoctorDataError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }
}
