/*
 * Drives the certificate-order screen by loading the user and the training course, filling
 * province, city and area lists, submitting the certificate order and then fetching payment
 * parameters for WeChat Pay. Every request builds its URL through UrlUtils and runs through
 * AccountModel or EduTrainModel, bound to the view's lifecycle. The fastjson data is converted
 * into an entity bean or list before the matching view success method is called. The submit and
 * pay calls also require response status 100, and any other status is toasted and sent to their
 * error callback. Payment completion arrives separately as an RxBus event that registerRxBus
 * forwards to the view.
 */
package com.health.healthGuest.presenter.order;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.ExceptionHandle.ResponeThrowable;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.order.GetCertPayOrderContract;
import com.health.healthGuest.entity.Area;
import com.health.healthGuest.entity.City;
import com.health.healthGuest.entity.CourseInfoBean;
import com.health.healthGuest.entity.CreateOrderResultBean;
import com.health.healthGuest.entity.PayParameterBean;
import com.health.healthGuest.entity.Province;
import com.health.healthGuest.entity.UserBean;
import com.health.healthGuest.model.AccountModel;
import com.health.healthGuest.model.EduTrainModel;
import com.kw.rxbus.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 功能：拿证订单
 */
public class GetCertPayOrderPresenter extends GetCertPayOrderContract.Presenter {

    /**
     * Passed as the first argument of every model call.
     */
    private Context context;
    /**
     * Serves the user-info request and all three address-list requests.
     */
    private AccountModel accountModel;
    /**
     * Serves the course-info, order-submission and payment-parameter requests.
     */
    private EduTrainModel eduTrainModel;

    public GetCertPayOrderPresenter(Context context) {
        this.context = context;
        accountModel = new AccountModel();
        eduTrainModel = new EduTrainModel();

    }

    @Override
    public void getUserInfo(String userId) {
        String userInfoUrl = UrlUtils.getUserInfoUrl(userId);
        accountModel.getUserInfo(context, userInfoUrl, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject object = response.getData();
                // Missing data is reported through getUserInfoError with the server message, just
                // like a transport failure.
                if (object == null) {
                    getView().getUserInfoError(StringUtils.isEmptyToNull(response.getMsg()));
                } else {
                    UserBean detail = object.toJavaObject(UserBean.class);
                    getView().getUserInfoSuccess(detail);
                }

            }

            @Override
            public void onError(ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getUserInfoError(ExceptionHandle.handleException(responeThrowable).message);
            }
        });

    }

    @Override
    public void getTrainDetail(int trainID, String userId) {
        // The integer train id is turned into a String before it is put into the URL together with
        // the user id.
        String courseInfo = UrlUtils.getCourseInfo(String.valueOf(trainID), userId);
        eduTrainModel.getEduTrainCourseInfo(context, courseInfo, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                JSONObject object = response.getData();
                if (object == null) {
                    getView().getTrainDetailError(StringUtils.isEmptyToNull(response.getMsg()));
                } else {
                    CourseInfoBean detail = object.toJavaObject(CourseInfoBean.class);
                    getView().getTrainDetailSuccess(detail);
                }
            }

            @Override
            public void onError(ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().getTrainDetailError(ExceptionHandle.handleException(responeThrowable).message);

            }
        });
    }

    @Override
    public void getProvinceList() {
        String provinceListUrl = UrlUtils.getProvinceListUrl();
        accountModel.getProvinceList(context, provinceListUrl, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray object = response.getData();
                // When the data is null nothing happens at all: no view method runs and no toast
                // appears.
                if (object == null) {
                } else {
                    List<Province> detail = object.toJavaList(Province.class);
                    getView().getProvinceListSuccess(detail);
                }
            }

            @Override
            public void onError(ResponeThrowable responeThrowable) {
                // For the address lists a failure only shows a toast, and no view method is
                // called.
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);

            }
        });
    }

    @Override
    public void getCityList(String provinceId) {
        String cityListUrl = UrlUtils.getCityListUrl(provinceId);
        // Reuses the getProvinceList model call, this time with the city URL. Only the element
        // type given to toJavaList differs, here City.
        accountModel.getProvinceList(context, cityListUrl, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray object = response.getData();
                if (object == null) {
                } else {
                    List<City> detail = object.toJavaList(City.class);
                    getView().getCityListSuccess(detail);
                }
            }

            @Override
            public void onError(ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);

            }
        });
    }

    @Override
    public void getAreaList(String cityId) {
        String areaListUrl = UrlUtils.getAreaListUrl(cityId);
        // Same getProvinceList model call as for cities, with the area URL, and the elements are
        // parsed as Area.
        accountModel.getProvinceList(context, areaListUrl, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray object = response.getData();
                if (object == null) {
                } else {
                    List<Area> detail = object.toJavaList(Area.class);
                    getView().getAreaListSuccess(detail);
                }
            }

            @Override
            public void onError(ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);

            }
        });
    }

    @Override
    public void submitGetCert(int trainId, String userId, int payType, String name, String phone, String address) {
        String submitGetCertUrl = UrlUtils.getSubmitGetCertUrl(trainId, userId);
        // The pay type, name, phone and address go in the request body alongside the URL built from the train and
        // user. The loading indicator is always shown.
        eduTrainModel.submitGetCert(context, submitGetCertUrl, payType, name, phone, address, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                // Unlike the lookup calls, a response is accepted only with status 100. For
                // example, a response with status 200 that does carry data still goes to the toast
                // and to submitGetCertError.
                if (response.getStatus() == 100) {
                    JSONObject object = response.getData();
                    // Even with status 100, missing data is treated as a failure, but in this case
                    // no toast is shown.
                    if (object == null) {
                        getView().submitGetCertError(StringUtils.isEmptyToNull(response.getMsg()));
                    } else {
                        CreateOrderResultBean detail = object.toJavaObject(CreateOrderResultBean.class);
                        getView().submitGetCertSuccess(detail);
                    }
                } else {
                    // The same message is both toasted here and forwarded to the view.
                    ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));
                    getView().submitGetCertError(StringUtils.isEmptyToNull(response.getMsg()));
                }

            }

            @Override
            public void onError(ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().submitGetCertError(ExceptionHandle.handleException(responeThrowable).message);

            }
        });
    }

    @Override
    public void requestWeChatPay(String orderId) {
        // The order id decides which order's payment parameters are requested.
        String payParameterUrl = UrlUtils.getPayParameterUrl(orderId);
        eduTrainModel.requestPay(context, payParameterUrl, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONObject>>() {
            @Override
            public void onNext(BaseResponse<JSONObject> response) {
                // Applies the same status-100 rule and null-data handling as submitGetCert.
                if (response.getStatus() == 100) {
                    JSONObject object = response.getData();
                    if (object == null) {
                        getView().requestWeChatPayError(StringUtils.isEmptyToNull(response.getMsg()));
                    } else {
                        PayParameterBean detail = object.toJavaObject(PayParameterBean.class);
                        // The parameters are only handed to the view. This presenter does not
                        // start the payment itself, and the result comes back later through
                        // registerRxBus.
                        getView().requestWeChatPaySuccess(detail);
                    }
                } else {
                    ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));
                    getView().requestWeChatPayError(StringUtils.isEmptyToNull(response.getMsg()));
                }

            }

            @Override
            public void onError(ResponeThrowable responeThrowable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(responeThrowable).message);
                getView().requestWeChatPayError(ExceptionHandle.handleException(responeThrowable).message);

            }
        });
    }

    @Override
    public Disposable registerRxBus() {
        // Subscribes to every RxBusUpdateEvent. The caller owns the returned Disposable and has to
        // dispose it to stop delivery.
        return RxBus.getInstance().register(RxBusUpdateEvent.class, new Consumer<RxBusUpdateEvent>() {
            @Override
            public void accept(RxBusUpdateEvent event) throws Exception {
                // Only messageType 112 is acted on, and every other update event is ignored.
                if (event.messageType == 112) {
                    // The view is checked because bus events are not bound to the view lifecycle
                    // the way the requests are, so one can arrive while no view is attached.
                    if (getView() != null)
                        getView().weChatPaySuccess();
                }
            }
        });
    }
}
