/*
 * Each method is a thin GET that passes its url, dialog flag, transformer and listener straight to
 * ModelRequest.getJsonObject or getJsonArray. Those helpers add the current time and the
 * saved-login token and deliver the result on the main thread. They differ only in whether data is
 * parsed as an object or an array, so each method's choice must match what its url returns.
 */
package com.health.healthGuest.model;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Doctor requests: detail, profile data, honour pictures and live videos.
 */
public class DoctorModel {

    /**
     * Any doctor id must already be in url, since only the token and time are added.
     */
    public void getDoctorDetail(Context ctx, String url, boolean showDialog,
                                ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                                ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }

    public void getDoctorData(Context ctx, String url, boolean showDialog,
                              ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                              ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }

    /**
     * The pictures come back as data itself, an array, not wrapped in an object.
     */
    public void getDoctorHonorPicsList(Context ctx, String url, boolean showDialog,
                                       ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                       ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void getDoctorLiveVideoList(Context ctx, String url, boolean showDialog,
                                       ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                       ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }
}
