/*
 * Fetches one exam result by resultId for userId and passes it to the view as an ExamResultBean,
 * the same bean type CourseExamPresenter builds after submitting answers. The single request goes
 * through EduTrainModel with the view's lifecycle binding. The view gets exactly one of
 * getExamResultSuccess or getExamResultError for each response or failure.
 */
package com.health.healthGuest.presenter.edu;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.edu.ExamResultContract;
import com.health.healthGuest.entity.ExamResultBean;
import com.health.healthGuest.model.EduTrainModel;

import io.reactivex.disposables.Disposable;

public class ExamResultPresenter extends ExamResultContract.Presenter {

    private Context context;
    private EduTrainModel model;

    public ExamResultPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }


    @Override
    public Disposable registerRxBus() {
        return null;
    }

    /**
     * Both resultId and userId are strings placed in the URL by UrlUtils.getExamResultUrl.
     */
    @Override
    public void getExamResult(String resultId, String userId) {
        model.getExamResult(context, UrlUtils.getExamResultUrl(resultId, userId), true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> data) {
                        // Status 100 with data is success; status 100 without data is an error
                        // without a toast; any other status is toasted and reported.
                        if (data.getStatus() == 100) {
                            if (data.getData() == null) {
                                getView().getExamResultError(StringUtils.isEmptyToNull(data.getMsg()));
                                return;
                            }
                            ExamResultBean examResultBean = data.getData().toJavaObject(ExamResultBean.class);
                            getView().getExamResultSuccess(examResultBean);
                        } else {
                            ToastUtil.showShortToast(StringUtils.isEmptyToNull(data.getMsg()));
                            getView().getExamResultError(StringUtils.isEmptyToNull(data.getMsg()));
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // The handled exception message is toasted and then forwarded to the view.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().getExamResultError(ExceptionHandle.handleException(responeThrowable).message);
                    }
                });
    }
}
