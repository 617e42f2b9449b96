/*
 * Forwards article reads to ModelRequest, which stamps each GET with the current time and the
 * saved-login token and reports to the caller's listener on the main thread. None of these methods
 * adds a parameter, so type ids and page numbers must already be in url.
 */
package com.health.healthGuest.model;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Article requests: types, paged lists and single articles.
 */
public class DocumentModel {

    /** The sub-types come in data.son. */
    public void getCdmTypeList(Context ctx, String url, boolean showDialog,
                               ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                               ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }

    public void getDocumentList(Context ctx, String url, boolean showDialog,
                                ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        // Paging is carried by url. The array in data holds one page, and an empty array is passed
        // on unchanged.
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void getContentInfo(Context ctx, String url, boolean showDialog,
                               ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                               ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }
}
