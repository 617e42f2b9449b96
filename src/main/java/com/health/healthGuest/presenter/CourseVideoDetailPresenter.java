/*
 * Drives a course video screen. It lists a course's videos, fetches the play data of one video,
 * records play progress and sends sign requests, all through EduTrainModel. Replies are turned
 * into entity beans and passed to the matching view callback. getCourseVideoList and getVideoPath
 * report failures to the view, while uploadVideoPlayProgress and signVideo answer a request error
 * with a toast alone. uploadVideoPlayProgress runs on the application context without the view
 * lifecycle.
 */
package com.health.healthGuest.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseApplication;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.edu.CourseVideoDetailContract;
import com.health.healthGuest.entity.CourseVideoBean;
import com.health.healthGuest.entity.CourseVideoListBean;
import com.health.healthGuest.entity.VideoPlaySignBean;
import com.health.healthGuest.model.EduTrainModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Package: com.health.healthGuest.presenter
 * @ClassName: CourseVideoDetailPresenter
 * @Description: 课程详情-视频
 */

public class CourseVideoDetailPresenter extends CourseVideoDetailContract.Presenter {

    /**
     * The model receives this context on every call except the progress upload.
     */
    private Context context;

    private EduTrainModel model;

    public CourseVideoDetailPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }


    @Override
    public void getCourseVideoList(int courseId, String userId) {
        String url = UrlUtils.getCourseVideoListUrl(courseId, userId);
        // The loading flag is fixed at true, and the request is tied to the view's lifecycle.
        model.getCourseVideoList(context, url, true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> listBaseResponse) {
                        JSONArray object = listBaseResponse.getData();
                        if (null == object) {
                            // Null data becomes getCourseVideoListError with the response message.
                            getView().getCourseVideoListError(StringUtils.isEmptyToNull(listBaseResponse.getMsg()));
                            return;
                        }
                        // Each array element is mapped to a CourseVideoListBean by fastjson's
                        // toJavaList.
                        List<CourseVideoListBean> list = object.toJavaList(CourseVideoListBean.class);
                        getView().getCourseVideoListSuccess(list);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable errorInfo) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(errorInfo).message);
                        getView().getCourseVideoListError(ExceptionHandle.handleException(errorInfo).message);
                    }
                });
    }

    @Override
    public void getVideoPath(String userId, String trainVideoId, boolean needPlay, boolean showLoadingProgress) {
        // The URL builder takes trainVideoId first, which is the reverse of this method's
        // parameter order. Keep that order when changing either side.
        String url = UrlUtils.getVideoPathUrl(trainVideoId, userId);
        // Here the caller's showLoadingProgress is passed in the flag position, unlike the fixed
        // true in getCourseVideoList.
        model.getVideoPath(context, url, showLoadingProgress, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> jsonObjectBaseResponse) {
                        JSONObject object = jsonObjectBaseResponse.getData();
                        if (null == object) {
                            // A reply without data is an error, and needPlay is not passed back in
                            // this case.
                            getView().getVideoPathError(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));
                            return;
                        }
                        CourseVideoBean bean = object.toJavaObject(CourseVideoBean.class);
                        // needPlay plays no part in the request. It is only handed back to the
                        // view, unchanged, together with the result.
                        getView().getVideoPathSuccess(bean, needPlay);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable errorInfo) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(errorInfo).message);
                        getView().getVideoPathError(ExceptionHandle.handleException(errorInfo).message);
                    }
                });
    }

    @Override
    public void uploadVideoPlayProgress(Integer signupId, String playId, long playTime, String userId) {
        String url = UrlUtils.uploadVideoPlayProgressUrl();
        // This call uses BaseApplication.getContext() and passes no bindLifecycle(), so the
        // request is not tied to the view; its flag is false.
        model.uploadVideoPlayProgress(BaseApplication.getContext(), url, signupId, playId, playTime, userId, false,
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> jsonObjectBaseResponse) {
                        // Status 100 is the success code checked here. Any other status shows the
                        // response message as a toast, and the success callback below still runs.
                        if(jsonObjectBaseResponse.getStatus() != 100){
                            ToastUtil.showShortToast(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));
                        }
                        // The upload on leaving the screen answers after its view is gone
                        if (getView() != null) {
                            getView().uploadVideoPlayProgressSuccess();
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable errorInfo) {
                        // A failed upload only toasts; the view receives no callback.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(errorInfo).message);
                    }
                });
    }

    @Override
    public void signVideo(String userId, String videoId, String playId, boolean isSign) {
        String url = UrlUtils.signVideoUrl();
        // isSign is sent twice: mapped to an int, so true gives 1 and false gives 0, and as the
        // boolean itself in the next position.
        model.signVideo(context, url, userId, videoId, playId, isSign ? 1 : 0, isSign, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> jsonObjectBaseResponse) {
                        // Only status 100 is treated as success. Any other status shows the
                        // message and skips the view.
                        if(jsonObjectBaseResponse.getStatus() != 100){
                            ToastUtil.showShortToast(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));
                        }else{
                            JSONObject object = jsonObjectBaseResponse.getData();
                            // A success reply without data returns quietly, with neither a toast
                            // nor a view callback.
                            if (null == object) return;
                            VideoPlaySignBean bean = object.toJavaObject(VideoPlaySignBean.class);
                            // playId and isSign come from the call, not the reply, so the view
                            // gets back what it sent together with the parsed VideoPlaySignBean.
                            getView().signVideoSuccess(bean, playId, isSign);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable errorInfo) {
                        // As with the upload, a request error only toasts and the view gets no
                        // callback.
                        ToastUtil.showShortToast(ExceptionHandle.handleException(errorInfo).message);
                    }
                });
    }
}
