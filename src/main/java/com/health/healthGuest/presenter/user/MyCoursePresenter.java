/*
 * Fetches one page of the member's courses, and the details of one course, through EduTrainModel,
 * passing each result to the view. The course list reports both null data and network errors to
 * the view. The detail request drops null data silently and only shows a toast on error.
 */
package com.health.healthGuest.presenter.user;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.user.MyCourseContract;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.MyCourseListBean;
import com.health.healthGuest.model.EduTrainModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyCoursePresenter extends MyCourseContract.Presenter {
    private Context context;
    private EduTrainModel model;

    public MyCoursePresenter(Context context) {
        this.context = context;
        this.model = new EduTrainModel();
    }

    @Override
    public void getMyCourseList(String memberId, int pageNum, int pageSize, boolean showBar) {
        // pageNum and pageSize are built into the URL, so the caller keeps the paging state. For
        // example, each next page means calling again with pageNum raised by one.
        String url = UrlUtils.getMyCourseListUrl(memberId, pageNum, pageSize);
        model.getMyCourseList(context, url, showBar, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();
                if (jsonArray == null){
                    // Null data is reported to the view with the server message, so the list
                    // screen can end its loading state.
                    getView().getMyCourseListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                List<MyCourseListBean> list = jsonArray.toJavaList(MyCourseListBean.class);
                // The response's getPageLast() value is passed to the view unchanged, alongside
                // the mapped MyCourseListBean list.
                getView().getMyCourseListSuccess(response.getPageLast(), list);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                getView().getMyCourseListError(ExceptionHandle.handleException(throwable).message);
            }
        });
    }

    @Override
    public void getTrainCourseDetail(int courseId, String memberId) {
        // The int course id is turned into a string for the URL. The loading bar is always
        // requested here, whereas the list leaves it to showBar.
        String url = UrlUtils.getCourseInfo(String.valueOf(courseId), memberId);
        model.getEduTrainCourseInfo(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject data = response.getData();
                // Null data returns without any view callback, so the view hears nothing back.
                if (data == null){
                    return;
                }
                CourseInfoBean courseInfoBean = data.toJavaObject(CourseInfoBean.class);
                getView().getCourseInfoSuccess(courseInfoBean);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
