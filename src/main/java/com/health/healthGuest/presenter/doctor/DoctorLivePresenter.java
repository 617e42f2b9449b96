/*
 * Loads the list of live videos for one doctor and returns it to the live view.
 * getDoctorLiveVideoList builds the URL from the id and runs it through the DoctorModel created in
 * the constructor, under the view's lifecycle binding. The listener replies with
 * getDoctorLiveVideoListSuccess or getDoctorLiveVideoListError.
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
import com.health.healthGuest.contract.doctor.DoctorLiveContract;
import com.health.healthGuest.entity.DoctorLiveBean;
import com.health.healthGuest.model.DoctorModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DoctorLivePresenter extends DoctorLiveContract.Presenter {
    private DoctorModel model;
    private Context context;

    public DoctorLivePresenter(Context context) {
        this.context = context;
        this.model = new DoctorModel();
    }

    @Override
    public Disposable registerRxBus() {
        // No RxBus events are observed, so null is returned.
        return null;
    }

    @Override
    public void getDoctorLiveVideoList(String id) {
        String url = UrlUtils.getDoctorLiveListUrl(id);
        model.getDoctorLiveVideoList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> res) {
                JSONArray data = res.getData();
                // Only a null data array counts as failure here; an empty array still converts to
                // an empty list and is delivered as success.
                if (data == null) {
                    getView().getDoctorLiveVideoListError(StringUtils.isEmptyToNull(res.getMsg()));
                } else {
                    List<DoctorLiveBean> list = data.toJavaList(DoctorLiveBean.class);
                    getView().getDoctorLiveVideoListSuccess(list);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // The toast text and the text passed to the view both come from handleException
                // applied to the same throwable.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getDoctorLiveVideoListError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });
    }
}
