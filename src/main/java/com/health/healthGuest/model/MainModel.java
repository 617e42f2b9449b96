/*
 * Each home page list is a GET through ModelRequest.getJsonArray, which stamps the current time
 * and the saved-login token and delivers the array to the listener on the main thread. With no
 * saved login, the token is built from an empty phone, so these requests are still sent before
 * login.
 */
package com.health.healthGuest.model;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Home page article lists: banner, TCM news and TCM expo.
 */
public class MainModel {

    public void getBannerList(Context ctx, String url, boolean showDialog,
                              ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                              ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        // Which banner set comes back depends only on url.
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void getChineseMedicalDynamicList(Context ctx, String url, boolean showDialog,
                                             ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                             ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void getChineseMedicalExpoList(Context ctx, String url, boolean showDialog,
                                          ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                          ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        // Identical to the news list apart from url, and both arrive as data arrays.
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }
}
