/*
 * Carries out the training flow's requests. Read-only steps (types, courses, videos, exams,
 * results, the user's courses, pay parameters) are GETs through ModelRequest.getJsonObject or
 * getJsonArray. Steps that send values (sign-up, progress, sign-in, exam answers, certificate
 * request) fetch their own Observable from Api.getApiService(), read the clock once and pass that
 * time both into ModelRequest.token and as a request argument. Every call ends in
 * ModelRequest.request, which applies the transformer if given, subscribes on io and delivers to
 * the listener on the main thread through a ProgressObserver.
 */
package com.health.healthGuest.model;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Training requests: types, courses, sign-up and pay, videos and their progress and sign-ins,
 * exams, the user's courses and certificate requests.
 */
public class EduTrainModel {

    public void getTrainTypeList(Context ctx, String url, boolean showDialog,
                                 ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                 ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        // data is the whole array of types; no paging arguments are added here.
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void getEduTrainList(Context ctx, String url, boolean showDialog,
                                ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        // Filters and the page must be in url, because this method only forwards it.
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void getEduTrainCourseInfo(Context ctx, String url, boolean showDialog,
                                      ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                                      ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }

    /** Creates the course order; mode is the user/pay type. */
    public void courseSignUp(Context ctx, String url, int mode, boolean showDialog,
                             ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                             ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        long time = System.currentTimeMillis();
        // The course must be identified by url, since mode is the only form value sent besides the
        // token and time.
        ModelRequest.request(ctx, Api.getApiService().courseSignUp(url, ModelRequest.token(ctx, time), time, mode),
                showDialog, transformer, listener);
    }

    /** WeChat pay parameters of an order. */
    public void requestPay(Context ctx, String url, boolean showDialog,
                           ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                           ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        // A GET like the others, so the order must be named in url.
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }

    public void getCourseVideoList(Context ctx, String url, boolean showDialog,
                                   ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                   ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void getVideoPath(Context ctx, String url, boolean showDialog,
                             ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                             ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        // The playable path arrives in data. It is not cached here, so each call asks the server
        // again.
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }

    /** Not bound to a view lifecycle: the upload also runs while the screen closes. */
    public void uploadVideoPlayProgress(Context ctx, String url, Integer signupId, String playId, long playTime, String userId,
                                        boolean showDialog, ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        long time = System.currentTimeMillis();
        // Because the transformer is null, ModelRequest.request skips compose and nothing ties the
        // subscription to the view, while the listener still gets the result on the main thread.
        // signupId is a boxed Integer and may be null; it is forwarded as is.
        ModelRequest.request(ctx, Api.getApiService().uploadVideoPlayProgress(url, ModelRequest.token(ctx, time), time,
                signupId, playId, playTime, userId), showDialog, null, listener);
    }

    /** status 1 = signed in, 0 = missed. */
    public void signVideo(Context ctx, String url, String userId, String videoId, String playId, int status, boolean showDialog,
                          ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                          ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        long time = System.currentTimeMillis();
        // status is forwarded unchecked, so a value other than 1 or 0 reaches the server as is.
        ModelRequest.request(ctx, Api.getApiService().signVideo(url, ModelRequest.token(ctx, time), time, userId, videoId, playId, status),
                showDialog, transformer, listener);
    }

    public void getCourseExamList(Context ctx, String url, boolean showDialog,
                                  ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                  ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void submitExam(Context ctx, String url, String options, boolean showDialog,
                           ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                           ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        long time = System.currentTimeMillis();
        // options is sent as a single string; this method neither builds nor checks its format.
        ModelRequest.request(ctx, Api.getApiService().submitExam(url, ModelRequest.token(ctx, time), time, options),
                showDialog, transformer, listener);
    }

    public void getExamResult(Context ctx, String url, boolean showDialog,
                              ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                              ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        // The result is read as an object in data, and any exam id must be in url.
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }

    public void getMyCourseList(Context ctx, String url, boolean showDialog,
                                ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        // Same array GET as getEduTrainList; the token is built from the saved login's phone.
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void submitGetCert(Context ctx, String url, int mode, String name, String phone, String address, boolean showDialog,
                              ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                              ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        long time = System.currentTimeMillis();
        // Unlike AccountModel's phone-keyed calls, the token here comes from the saved login, and
        // phone is only a form field. mode, name, phone and address are forwarded unchecked, so
        // empty strings reach the server as is.
        ModelRequest.request(ctx, Api.getApiService().submitGetCert(url, ModelRequest.token(ctx, time), time, mode, name, phone, address),
                showDialog, transformer, listener);
    }
}
