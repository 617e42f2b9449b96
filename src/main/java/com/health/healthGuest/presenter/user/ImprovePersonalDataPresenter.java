/*
 * Backs the personal-data completion screen with cascading region lookups: provinces first, then
 * cities for a province code, then areas for a city code, and finally a call that submits the
 * filled-in profile. Every request goes through one AccountModel, and each result comes back
 * through a matching success or error callback on the view. A response whose data is null reaches
 * only the view's error callback, while a network failure shows a toast and also reaches it. The
 * presenter keeps no state beyond the context and model, so its calls can be made in any order.
 */
package com.health.healthGuest.presenter.user;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.utils.ExceptionHandle;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.ToastUtil;
import com.health.healthGuest.cons.UrlUtils;
import com.health.healthGuest.contract.ImprovePersonalDataContract;
import com.health.healthGuest.entity.Area;
import com.health.healthGuest.entity.City;
import com.health.healthGuest.entity.Province;
import com.health.healthGuest.model.AccountModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ImprovePersonalDataPresenter extends ImprovePersonalDataContract.Presenter {
    private Context context;
    private AccountModel model;

    public ImprovePersonalDataPresenter(Context context) {
        this.context = context;
        this.model = new AccountModel();
    }

    @Override
    public void getProvinceList() {
        String url = UrlUtils.getProvinceListUrl();
        // getView() is dereferenced as soon as the request is built, so a view must already be
        // attached when this is called.
        model.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();
                // Null data counts as a failure, and its message is passed through
                // StringUtils.isEmptyToNull to the error callback. An empty array is not null, so
                // it gives an empty list to the success callback.
                if (jsonArray == null) {
                    getView().getProvinceListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                // fastjson maps each array element onto a Province; the list keeps the order the
                // server sent.
                List<Province> list = jsonArray.toJavaList(Province.class);
                getView().getProvinceListSuccess(list);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // The message from ExceptionHandle.handleException is shown as a toast and is also
                // given to the view's error callback.
                ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                getView().getProvinceListError(ExceptionHandle.handleException(throwable).message);
            }
        });
    }

    @Override
    public void getCityList(String provinceCode) {
        String url = UrlUtils.getCityListUrl(provinceCode);
        // The city lookup reuses model.getProvinceList with the URL built from provinceCode. Only
        // the URL, the City target class and the view callbacks differ from the province lookup.
        model.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();
                if (jsonArray == null) {
                    getView().getCityListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                List<City> list = jsonArray.toJavaList(City.class);
                getView().getCityListSuccess(list);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                getView().getCityListError(ExceptionHandle.handleException(throwable).message);
            }
        });
    }

    @Override
    public void getAreaList(String cityCode) {
        String url = UrlUtils.getAreaListUrl(cityCode);
        // Same pattern for areas: the cityCode URL goes through model.getProvinceList, and the
        // elements are mapped onto Area.
        model.getProvinceList(context, url, true, getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
            @Override
            public void onNext(BaseResponse<JSONArray> response) {
                JSONArray jsonArray = response.getData();
                if (jsonArray == null) {
                    getView().getAreaListError(StringUtils.isEmptyToNull(response.getMsg()));
                    return;
                }
                List<Area> list = jsonArray.toJavaList(Area.class);
                getView().getAreaListSuccess(list);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                getView().getAreaListError(ExceptionHandle.handleException(throwable).message);
            }
        });
    }

    @Override
    public void commitUserInfo(String userId, String name, int sex, String unit, String roleCode, String provinceCode, String cityCode, String areaCode) {
        //提交用户组织信息
        String url = UrlUtils.getUpdateUserData(userId);
        // null is passed in the slot that MemberDataPresenter fills with the uploaded image path,
        // so this submission carries no photo.
        model.commitUserInfo(context, url, name, null, sex, unit, roleCode, provinceCode, cityCode, areaCode, true,
                getView().bindLifecycle(), new ObserverResponseListener<BaseResponse<JSONArray>>() {
                    @Override
                    public void onNext(BaseResponse<JSONArray> response) {
                        // Only status 100 counts as success. The view then gets back the name that
                        // was submitted, not anything read from the response.
                        if (response.getStatus() == 100) {
                            getView().commitUserInfoSuccess(name);
                        } else {
                            // Any other status shows the server message as a toast and also passes
                            // it to the view's error callback.
                            ToastUtil.showShortToast(StringUtils.isEmptyToNull(response.getMsg()));
                            getView().commitUserInfoError(StringUtils.isEmptyToNull(response.getMsg()));
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastUtil.showShortToast(ExceptionHandle.handleException(throwable).message);
                        getView().commitUserInfoError(ExceptionHandle.handleException(throwable).message);
                    }
                });
    }

    @Override
    public Disposable registerRxBus() {
        return null;
    }
}
