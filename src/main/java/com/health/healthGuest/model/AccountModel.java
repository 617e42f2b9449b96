/*
 * Sends the account screens' requests and hands each reply to the caller's listener through
 * ModelRequest.request, which applies the optional transformer, subscribes on the io scheduler and
 * delivers on the main thread through a ProgressObserver. Plain reads (upgrade, user info,
 * regions, orders) go through ModelRequest.getJsonObject or getJsonArray, which stamp the current
 * millisecond time and a token from the saved login. Calls that carry form fields fetch their own
 * Observable from Api.getApiService(). Each of these reads the clock once and passes that value
 * both into the token and as a request argument. The class holds no state, so each call stands
 * alone.
 */
package com.health.healthGuest.model;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;
import com.health.healthGuest.cons.TokenUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import okhttp3.MultipartBody;

/**
 * Account requests: login, registration, password, profile, regions, upgrade check and orders.
 * Login, registration, verification code and password calls build the token from the phone they
 * send; the others from the saved login.
 */
public class AccountModel {

    /**
     * A plain GET on url: the only values sent with it are the token and the time, so any query
     * parameters must already be in url.
     */
    public void checkUpgrade(Context ctx, String url, boolean showDialog,
                             ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                             ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }

    public void login(Context ctx, String url, String phone, String pwd, boolean showDialog,
                      ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                      ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        // The clock is read once because the same millisecond value feeds the token and is also
        // sent beside it. Two separate reads could give different values.
        long time = System.currentTimeMillis();
        // Uses the entered phone rather than ModelRequest.token. With no saved login, savedPhone
        // yields "", so a token built that way would not carry this phone.
        String token = TokenUtils.getToken(phone, time);
        ModelRequest.request(ctx, Api.getApiService().login(url, token, time, phone, pwd), showDialog, transformer, listener);
    }

    /** type tells the server what the code is for (registration or password reset). */
    public void getVerCode(Context ctx, String url, String phone, int type, boolean showDialog,
                           ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                           ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        long time = System.currentTimeMillis();
        String token = TokenUtils.getToken(phone, time);
        // type is forwarded as given and not checked here, so the values it may take are whatever
        // the server accepts.
        ModelRequest.request(ctx, Api.getApiService().getVerCode(url, token, time, phone, type), showDialog, transformer, listener);
    }

    public void register(Context ctx, String url, String phone, String code, String pwd, String confirmpwd, boolean showDialog,
                         ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                         ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        long time = System.currentTimeMillis();
        String token = TokenUtils.getToken(phone, time);
        // pwd and confirmpwd are both sent unchanged; this method does not compare them.
        ModelRequest.request(ctx, Api.getApiService().register(url, token, time, phone, code, pwd, confirmpwd),
                showDialog, transformer, listener);
    }

    public void modifyPassword(Context ctx, String url, String phone, String code, String pwd, String confirmpwd, boolean showDialog,
                               ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                               ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        long time = System.currentTimeMillis();
        String token = TokenUtils.getToken(phone, time);
        // Takes the same fields as register and builds the token the same way; only the service
        // method differs.
        ModelRequest.request(ctx, Api.getApiService().modifyPassword(url, token, time, phone, code, pwd, confirmpwd),
                showDialog, transformer, listener);
    }

    public void getUserInfo(Context ctx, String url, boolean showDialog,
                            ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                            ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        // The token comes from the saved login, so with no saved login the request is still sent,
        // with a token built from "".
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }

    /** Also serves the city and area lists: only the url differs. */
    public void getProvinceList(Context ctx, String url, boolean showDialog,
                                ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void uploadPhoto(Context ctx, String url, List<MultipartBody.Part> parts, boolean showDialog,
                            ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                            ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        long time = System.currentTimeMillis();
        // parts are sent as the multipart body exactly as the caller built them, and the token
        // uses the saved login's phone through ModelRequest.token.
        ModelRequest.request(ctx, Api.getApiService().uploadFile(url, ModelRequest.token(ctx, time), time, parts),
                showDialog, transformer, listener);
    }

    /**
     * The callers listen for a BaseResponse<JSONArray> although the server call is typed
     * BaseResponse<JSONObject>; they only read status and msg, so the response is passed on
     * unconverted (its data must not be read as a JSONArray).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void commitUserInfo(Context ctx, String url, String name, String headimgurl, int sex, String unit, String depName,
                               String provinceCode, String cityCode, String areaCode, boolean showDialog,
                               ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                               ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        long time = System.currentTimeMillis();
        // The raw cast changes only the declared element type and leaves the response object
        // untouched. Because of erasure, listener.onNext receives the envelope parsed as
        // JSONObject, and assigning its data to a JSONArray would throw ClassCastException.
        Observable<BaseResponse<JSONArray>> observable = (Observable) Api.getApiService().updateUserData(url,
                ModelRequest.token(ctx, time), time, name, headimgurl, sex, unit, depName, provinceCode, cityCode, areaCode);
        ModelRequest.request(ctx, observable, showDialog, transformer, listener);
    }

    public void getMyOrderList(Context ctx, String url, boolean showDialog,
                               ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                               ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        // Same path as getProvinceList: a token-stamped GET whose data reaches the listener as a
        // JSONArray.
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }
}
