/*
 * Loads the questions for an exam sign-up and submits the answers, each through one EduTrainModel
 * request bound to the view's lifecycle. Each request's observer turns the BaseResponse into view
 * callbacks: a parsed bean on success, or an error message from the server or from ExceptionHandle
 * on failure. A view must be attached before either method is called, because getView() is read
 * when the request is built and again in each callback.
 */
package com.health.healthGuest.presenter.edu;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.edu.CourseExamContract;
import com.health.healthGuest.entity.ExamQuestionBean;
import com.health.healthGuest.entity.ExamResultBean;
import com.health.healthGuest.model.EduTrainModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CourseExamPresenter extends CourseExamContract.Presenter {

    /**
     * Passed to every model request, together with the view's lifecycle binding; both fields are
     * set once in the constructor and reused by each call.
     */
    private Context context;
    private EduTrainModel model;

    public CourseExamPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }

    /**
     * This presenter observes no bus events, so there is no Disposable to hand back.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }

    @Override
    public void getCourseExamList(int signupId) {
        // Fetches the questions for signupId. A response with no data array is reported as a list
        // error, with the server message as its text.
        model.getCourseExamList(context, UrlUtils.getExamListUrl(signupId), true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> data) {
                        if (data.getData() == null) {
                            getView().getCourseExamListError(StringUtils.isEmptyToNull(data.getMsg()));
                            return;
                        }
                        // fastjson maps each array element to an ExamQuestionBean; an empty array
                        // gives an empty list, which still goes to the success callback.
                        List<ExamQuestionBean> examQuestionBeans = data.getData().toJavaList(ExamQuestionBean.class);
                        getView().getCourseExamListSuccess(examQuestionBeans);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Network and parse failures arrive here rather than in onNext; the
                        // handled message is both toasted and passed to the view.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().getCourseExamListError(ExceptionHandle.handleException(responeThrowable).message);
                    }
                });
    }

    /**
     * Sends the answers string unchanged for signupId; the result reaches submitExamSuccess only
     * when the status is 100 and a data object is present.
     */
    @Override
    public void submitExam(int signupId, String answers) {
        model.submitExam(context, UrlUtils.getSubmitExamUrl(signupId), answers, true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> data) {
                        // Only status 100 counts as accepted; any other status toasts the server
                        // message and reports it as a submit error, even if data came back.
                        if (data.getStatus() == 100) {
                            // Status 100 without a data object is still an error, but unlike the
                            // other failure branches it is not toasted.
                            if (data.getData() == null) {
                                getView().submitExamError(StringUtils.isEmptyToNull(data.getMsg()));
                                return;
                            }
                            ExamResultBean examResultBean = data.getData().toJavaObject(ExamResultBean.class);
                            getView().submitExamSuccess(examResultBean);
                        } else {
                            ToastUtil.showShortToast(StringUtils.isEmptyToNull(data.getMsg()));
                            getView().submitExamError(StringUtils.isEmptyToNull(data.getMsg()));
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().submitExamError(ExceptionHandle.handleException(responeThrowable).message);
                    }
                });
    }
}
