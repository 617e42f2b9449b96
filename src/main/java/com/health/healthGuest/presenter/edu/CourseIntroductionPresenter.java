/*
 * Drives the course introduction screen: loading course details, signing a user up, fetching
 * payment parameters for an order, and listening on RxBus for a payment event. Each of the three
 * request methods sends one EduTrainModel call bound to the view's lifecycle. Each maps the
 * BaseResponse to a success or error callback on the view, and network failures are toasted and
 * forwarded. registerRxBus subscribes separately and, unlike the request callbacks, checks for a
 * missing view before calling it.
 */
package com.health.healthGuest.presenter.edu;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.edu.CourseIntroductionContract;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.CreateOrderResultBean;
import com.health.healthGuest.entity.PayParameterBean;
import com.health.healthGuest.model.EduTrainModel;
import com.kw.rxbus.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CourseIntroductionPresenter extends CourseIntroductionContract.Presenter {

    /**
     * Shared by all three requests; set once in the constructor.
     */
    private Context context;
    private EduTrainModel model;

    public CourseIntroductionPresenter(Context context) {
        this.context = context;
        model = new EduTrainModel();
    }


    @Override
    public void courseSignUp(int courseId, String userId, int payType) {
        // Signs up userId for courseId, paying by payType. A successful sign-up yields a
        // CreateOrderResultBean for the view.
        model.courseSignUp(context, UrlUtils.getCourseSignUp(courseId, userId), payType, true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> data) {
                        // Data is read before the status check, but only the status-100 branch
                        // uses it.
                        JSONObject jsonObject = data.getData();
                        // Status 101 is handled ahead of success: the message is toasted and the
                        // view is sent to jumpImprovePersonalData instead of receiving an error
                        // callback.
                        if (data.getStatus() == 101) {
                            ToastUtil.showShortToast(StringUtils.isEmptyToNull(data.getMsg()));
                            getView().jumpImprovePersonalData();
                        } else if (data.getStatus() == 100) {
                            // Status 100 with no data is reported as a sign-up error without a
                            // toast.
                            if (jsonObject == null) {
                                getView().courseSignUpError(StringUtils.isEmptyToNull(data.getMsg()));
                                return;
                            }
                            CreateOrderResultBean createOrderResultBean = jsonObject.toJavaObject(CreateOrderResultBean.class);
                            getView().courseSignUpSuccess(createOrderResultBean);
                        } else {
                            // Any other status, for example 0 or 500, toasts the server message
                            // and reports it as a sign-up error.
                            ToastUtil.showShortToast(StringUtils.isEmptyToNull(data.getMsg()));
                            getView().courseSignUpError(StringUtils.isEmptyToNull(data.getMsg()));
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().courseSignUpError(ExceptionHandle.handleException(responeThrowable).message);
                    }
                });
    }

    /**
     * Unlike courseSignUp, no status is checked here. Any response carrying a data object is
     * parsed as a CourseInfoBean, and only a missing object counts as an error. courseId is sent
     * as a string, so 42 becomes "42".
     */
    @Override
    public void getCourseInfo(int courseId, String userId) {
        model.getEduTrainCourseInfo(context, UrlUtils.getCourseInfo(String.valueOf(courseId), userId), true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> data) {
                        JSONObject jsonObject = data.getData();
                        if (jsonObject == null) {
                            getView().getCourseInfoError(StringUtils.isEmptyToNull(data.getMsg()));
                            return;
                        }
                        CourseInfoBean courseInfoBean = jsonObject.toJavaObject(CourseInfoBean.class);
                        getView().getCourseInfoSuccess(courseInfoBean);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().getCourseInfoError(ExceptionHandle.handleException(responeThrowable).message);
                    }
                });
    }

    /**
     * Fetches payment parameters for orderNo; success needs status 100 and a data object, which is
     * parsed into a PayParameterBean for the view.
     */
    @Override
    public void requestWeChatPay(String orderNo) {
        model.requestPay(context, UrlUtils.getPayParameterUrl(orderNo), true, getView().bindLifecycle(),
                new ObserverResponseListener<BaseResponse<JSONObject>>() {
                    @Override
                    public void onNext(BaseResponse<JSONObject> data) {
                        // A non-100 status is toasted and reported; a missing data object under
                        // status 100 is reported without a toast.
                        if (data.getStatus() == 100) {
                            JSONObject data1 = data.getData();
                            if (data1 == null) {
                                getView().requestWeChatPayError(StringUtils.isEmptyToNull(data.getMsg()));
                                return;
                            }
                            PayParameterBean payParameterBean = data1.toJavaObject(PayParameterBean.class);
                            getView().requestWeChatPaySuccess(payParameterBean);
                        } else {
                            ToastUtil.showShortToast(StringUtils.isEmptyToNull(data.getMsg()));
                            getView().requestWeChatPayError(StringUtils.isEmptyToNull(data.getMsg()));

                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                        getView().requestWeChatPayError(ExceptionHandle.handleException(responeThrowable).message);

                    }
                });
    }

    /**
     * Subscribes to RxBusUpdateEvent until the returned Disposable is disposed; events with any
     * other message type are ignored.
     */
    @Override
    public Disposable registerRxBus() {
        return RxBus.getInstance().register(RxBusUpdateEvent.class, new Consumer<RxBusUpdateEvent>() {
            @Override
            public void accept(RxBusUpdateEvent rxBusUpdateEvent) throws Exception {
                // 112: WeChat payment finished successfully
                if (rxBusUpdateEvent.messageType == 112) {
                    // A bus event can be delivered while no view is attached, so a missing view
                    // drops the event rather than throwing.
                    if (getView() == null) {
                        return;
                    }
                    getView().weChatPaySuccess();
                }
            }
        });
    }
}
