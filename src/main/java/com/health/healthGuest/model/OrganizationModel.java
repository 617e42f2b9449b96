/*
 * Serves the organization screens with token-stamped GETs through ModelRequest, using getJsonArray
 * for the three lists and getJsonObject for the three detail reads. Nothing here tells hospitals,
 * enterprises or institutes apart, so the caller must encode the kind, and any id or page, in url.
 * Results reach the listener on the main thread.
 */
package com.health.healthGuest.model;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Organization requests (hospitals, enterprises, institutes): lists, details, products and
 * articles.
 */
public class OrganizationModel {

    public void getOrgList(Context ctx, String url, boolean showDialog,
                           ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                           ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        // The page is passed in url, and data is one page as an array.
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void getOrgDetail(Context ctx, String url, boolean showDialog,
                             ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                             ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        // The organization id goes in url, and data is a single object.
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }

    public void getOrgProductionList(Context ctx, String url, boolean showDialog,
                                     ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                     ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        // Lists the products of one organization, which must be identified in url.
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void getOrgProductionInfo(Context ctx, String url, boolean showDialog,
                                     ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                                     ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        // Detail of one product, parsed as an object.
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }

    public void getOrgEventList(Context ctx, String url, boolean showDialog,
                                ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        // Same array path as getOrgList, used here for events.
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void getOrgEventDetail(Context ctx, String url, boolean showDialog,
                                  ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                                  ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        // A single record, read as an object like getOrgDetail.
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }
}
