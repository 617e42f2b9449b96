/*
 * Fetches the list of training types on each call and hands the parsed TrainTypeBean list to the
 * view. The request runs through EduTrainModel with the view's lifecycle binding and a loading
 * flag of true. A response without a data array, or a failed request, becomes a single error
 * callback carrying a message.
 */
package com.health.healthGuest.presenter.edu;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.edu.EduTrainContract;
import com.health.healthGuest.entity.TrainTypeBean;
import com.health.healthGuest.model.EduTrainModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class EduTrainPresenter extends EduTrainContract.Presenter {

    private Context context;
    private EduTrainModel model;

    public EduTrainPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }

    /**
     * Takes no arguments and does no paging: the URL comes entirely from
     * UrlUtils.getTrainTypeListUrl().
     */
    @Override
    public void getTrainTypeList() {
        model.getTrainTypeList(context, UrlUtils.getTrainTypeListUrl(), true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> data) {
                        // Any response status is accepted as long as the data array is present.
                        if (data.getData() == null) {
                            getView().getTrainTypeListError(StringUtils.isEmptyToNull(data.getMsg()));
                            return;
                        }
                        List<TrainTypeBean> trainTypeBeans = data.getData().toJavaList(TrainTypeBean.class);
                        getView().getTrainTypeListSuccess(trainTypeBeans);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // The handled exception message is toasted and then forwarded to the view
                        // as the error text.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().getTrainTypeListError(ExceptionHandle.handleException(responeThrowable).message);

                    }
                });
    }


}
