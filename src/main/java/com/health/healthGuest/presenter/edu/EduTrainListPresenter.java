/*
 * Loads one page of training courses for a train type and the details of a single course, each
 * through an EduTrainModel request tied to the view's lifecycle. Both callbacks parse the
 * BaseResponse data with fastjson and pass a list or bean to the view. A missing data payload or a
 * network failure is reported as an error message. The list request also forwards
 * data.getPageLast() alongside the parsed list.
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
import com.health.healthGuest.contract.edu.EduTrainListContract;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.EduTrainListBean;
import com.health.healthGuest.model.EduTrainModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class EduTrainListPresenter extends EduTrainListContract.Presenter {

    private Context context;
    private EduTrainModel model;

    public EduTrainListPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }

    /**
     * No bus events are observed, so no Disposable is returned.
     */
    @Override
    public Disposable registerRxBus() {
        return null;
    }

    /**
     * page and size go into the URL together with trainTypeId; isLoading is passed to the model in
     * place of the fixed true that the other requests use.
     */
    @Override
    public void getEduTrainList(int page, int size, int trainTypeId, boolean isLoading) {
        model.getEduTrainList(context, UrlUtils.getTrainListUrl(trainTypeId, page, size), isLoading, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> data) {
                        // Only a missing array is an error; the status code is not checked, so any
                        // response with data is shown as a page.
                        if (data.getData() == null) {
                            getView().getEduTrainListError(StringUtils.isEmptyToNull(data.getMsg()));
                            return;
                        }
                        List<EduTrainListBean> eduTrainListBeans = data.getData().toJavaList(EduTrainListBean.class);
                        // getPageLast() is read from the response wrapper, not from the array, and
                        // is forwarded ahead of the parsed list.
                        getView().getEduTrainListSuccess(data.getPageLast(), eduTrainListBeans);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().getEduTrainListError(ExceptionHandle.handleException(responeThrowable).message);

                    }
                });
    }

    /**
     * Takes courseId as a string, where CourseIntroductionPresenter converts an int; otherwise it
     * builds the same URL and parses the same CourseInfoBean.
     */
    @Override
    public void getEduTrainCourseInfo(String courseId, String userId) {
        model.getEduTrainCourseInfo(context, UrlUtils.getCourseInfo(courseId, userId), true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> data) {
                        JSONObject jsonObject = data.getData();
                        if (jsonObject == null) {
                            getView().getEduTrainCourseInfoError(StringUtils.isEmptyToNull(data.getMsg()));
                            return;
                        }
                        CourseInfoBean courseInfoBean = jsonObject.toJavaObject(CourseInfoBean.class);
                        getView().getEduTrainCourseInfoSuccess(courseInfoBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Failure text comes from ExceptionHandle and is toasted as well as sent
                        // to the view.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().getEduTrainCourseInfoError(ExceptionHandle.handleException(responeThrowable).message);
                    }
                });
    }


}
