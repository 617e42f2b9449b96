package com.health.healthGuest.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.app.baseui.progress.ProgressObserver;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.health.healthGuest.cons.TokenUtils;
import com.health.healthGuest.entity.LoginBean;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * What every model call shares: the token and the subscription. ProgressObserver hands every
 * parsed envelope to listener.onNext, whatever its status, and every failure to listener.onError.
 */
final class ModelRequest {

    private ModelRequest() {
    }

    /**
     * The token is built from a phone and a time (ms): the saved login's phone, or "" when nobody
     * is logged in.
     */
    static String token(Context ctx, long time) {
        return TokenUtils.getToken(savedPhone(ctx), time);
    }

    private static String savedPhone(Context ctx) {
        String json = SharedPreferencesUtils.getStringValue(ctx, "userLoginBean", "");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        LoginBean loginBean = JSON.parseObject(json, LoginBean.class);
        return loginBean == null || loginBean.getPhone() == null ? "" : loginBean.getPhone();
    }

    /**
     * Binds the request to transformer (the view's lifecycle) when given, runs it on io and
     * reports on the main thread.
     */
    static <T> void request(Context ctx, Observable<T> observable, boolean showDialog,
                            ObservableTransformer<T, T> transformer, ObserverResponseListener<T> listener) {
        if (transformer != null) {
            observable = observable.compose(transformer);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(ctx, showDialog, listener));
    }

    /** GET whose data is an object. */
    static void getJsonObject(Context ctx, String url, boolean showDialog,
                              ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                              ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        long time = System.currentTimeMillis();
        request(ctx, Api.getApiService().getJsonObject(url, token(ctx, time), time), showDialog, transformer, listener);
    }

    /** GET whose data is an array. */
    static void getJsonArray(Context ctx, String url, boolean showDialog,
                             ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                             ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        long time = System.currentTimeMillis();
        request(ctx, Api.getApiService().getJsonArray(url, token(ctx, time), time), showDialog, transformer, listener);
    }
}
