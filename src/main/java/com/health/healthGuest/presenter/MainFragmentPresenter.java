/*
 * Loads the main fragment's content for MainFragmentContract's view: banner documents, a page of
 * medical dynamic documents, recommended training courses, one course's details and a page of expo
 * documents. Each request method builds its URL through UrlUtils and hands it to MainModel or
 * EduTrainModel together with the view's lifecycle binding. It then parses the data field of the
 * BaseResponse with fastjson into entity beans. Every callback path ends in one view call: a
 * Success method with the parsed data, or an Error method given the response message or the
 * handled exception message.
 */
package com.health.healthGuest.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.Cons;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.MainFragmentContract;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.DocumentBean;
import com.health.healthGuest.entity.EduTrainListBean;
import com.health.healthGuest.model.EduTrainModel;
import com.health.healthGuest.model.MainModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainFragmentPresenter extends MainFragmentContract.Presenter {
    private Context context;
    /**
     * Content lists go through MainModel, while the training list and course details go through
     * EduTrainModel.
     */
    private MainModel model;
    private EduTrainModel eduTrainModel;
    /**
     * The context is kept only to pass to every model call, and both models are created here so
     * each presenter owns its own pair.
     */
    public MainFragmentPresenter(Context context) {
        this.context = context;
        model = new MainModel();
        eduTrainModel = new EduTrainModel();
    }

    @Override
    public Disposable registerRxBus() {

        // Returns null, so this presenter makes no bus subscription.
        return null;
    }

    @Override
    public void getBannerList(boolean showLoading) {
        // The banner request passes null for both paging values, while the dynamic and expo lists
        // pass a page number and size.
        String url = UrlUtils.getContentListUrl(Cons.homeBannerDocumentId, null, null);
        // getView() is used when the request starts and again inside each callback, so a view must
        // be attached at both times.
        model.getBannerList(context, url, showLoading, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {
                JSONArray jsonArray = jsonArrayBaseResponse.getData();
                // A response with a null data field counts as a failure, and its message is passed
                // through StringUtils.isEmptyToNull before reaching the view.
                if (jsonArray == null) {
                    getView().getBannerListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));
                } else {
                    // toJavaList maps each array element to a DocumentBean, so an empty array
                    // still reaches the success callback as an empty list.
                    List<DocumentBean> bannerList = jsonArray.toJavaList(DocumentBean.class);
                    getView().getBannerListSuccess(bannerList);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // The handled message is shown as a toast before the view's error method also
                // receives it, so the user sees it even if the view only updates its state.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getBannerListError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getChineseMedicalDynamicList(boolean showLoading) {
        // Asks for page 1 with 10 items, and the success callback gets only the list, with no page
        // information.
        String url = UrlUtils.getContentListUrl(Cons.chineseMedicalDynamicId, 1,10);
        model.getChineseMedicalDynamicList(context, url, showLoading, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {
                JSONArray jsonArray = jsonArrayBaseResponse.getData();
                if (jsonArray == null) {
                    getView().getChineseMedicalDynamicListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));
                } else {
                    List<DocumentBean> documentBeanList = jsonArray.toJavaList(DocumentBean.class);
                    getView().getChineseMedicalDynamicListSuccess(documentBeanList);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getChineseMedicalDynamicListError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getRecommendTrainList(boolean showLoading) {
        // The first argument 0 is passed unchanged, and the request asks for page 1 with 6 items.
        String url = UrlUtils.getTrainListUrl(0, 1,6);
       eduTrainModel.getEduTrainList(context, url, showLoading, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
           @Override
           public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {
               JSONArray jsonArray = jsonArrayBaseResponse.getData();
               if (jsonArray == null) {
                   getView().getRecommendTrainListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));
               } else {
                   List<EduTrainListBean> trainList = jsonArray.toJavaList(EduTrainListBean.class);
                   // Unlike the banner and dynamic lists, this callback also forwards the
                   // response's getPageLast value alongside the parsed list.
                   getView().getRecommendTrainListSuccess(jsonArrayBaseResponse.getPageLast(), trainList);
               }
           }

           @Override
           public void onError(ExceptionHandle.ResponeThrowable e) {
               ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
               getView().getRecommendTrainListError(ExceptionHandle.handleException(e).message);
           }
       });
    }

    @Override
    public void getEduTrainCourseInfo(String courseId, String userId) {
        String url = UrlUtils.getCourseInfo(courseId, userId);
        // Course details always request the loading indicator by passing true, instead of taking a
        // showLoading argument from the caller.
        eduTrainModel.getEduTrainCourseInfo(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> jsonObjectBaseResponse) {
                JSONObject jsonObject = jsonObjectBaseResponse.getData();
                if (jsonObject == null) {
                    getView().getEduTrainCourseInfoError(StringUtils.isEmptyToNull(jsonObjectBaseResponse.getMsg()));
                } else {
                    // The data here is a single JSONObject, so toJavaObject builds one
                    // CourseInfoBean instead of a list.
                    CourseInfoBean courseInfo = jsonObject.toJavaObject(CourseInfoBean.class);
                    getView().getEduTrainCourseInfoSuccess(courseInfo);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // Both the toast and the view get the same handled message, which is computed once
                // for each of the two uses.
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getEduTrainCourseInfoError(ExceptionHandle.handleException(e).message);
            }
        });
    }

    @Override
    public void getChineseMedicineExpoList(boolean showLoading) {
        // 获取展会文档列表
        String url = UrlUtils.getContentListUrl(Cons.chineseMedicalExpoId, 1,4);
        // The expo request asks for page 1 with 4 items.
        model.getChineseMedicalExpoList(context, url, showLoading, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> jsonArrayBaseResponse) {
                JSONArray jsonArray = jsonArrayBaseResponse.getData();
                if (jsonArray == null) {
                    getView().getChineseMedicalExpoListError(StringUtils.isEmptyToNull(jsonArrayBaseResponse.getMsg()));
                } else {
                    List<DocumentBean> expoList = jsonArray.toJavaList(DocumentBean.class);
                    // As with the training list, getPageLast is passed along so the view receives
                    // the paging value with the items.
                    getView().getChineseMedicalExpoListSuccess(jsonArrayBaseResponse.getPageLast(), expoList);
                }
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(e).message);
                getView().getChineseMedicalExpoListError(ExceptionHandle.handleException(e).message);
            }
        });
    }
}
