/*
 * Hands each hospital read to ModelRequest: getJsonArray for the doctor and department lists, and
 * getJsonObject for the pictures, because that reply groups two lists inside one object. Each call
 * is a GET stamped with the current time and the saved-login token.
 */
package com.health.healthGuest.model;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.baseui.base.BaseResponse;
import com.app.baseui.progress.ObserverResponseListener;

import io.reactivex.ObservableTransformer;

/**
 * Hospital requests: doctors, departments and pictures.
 */
public class HospitalModel {

    public void getHospitalDoctorList(Context ctx, String url, boolean showDialog,
                                      ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                      ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        // The hospital and any page must be given in url.
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    public void getHospitalDepartmentList(Context ctx, String url, boolean showDialog,
                                          ObservableTransformer<BaseResponse<JSONArray>, BaseResponse<JSONArray>> transformer,
                                          ObserverResponseListener<BaseResponse<JSONArray>> listener) {
        ModelRequest.getJsonArray(ctx, url, showDialog, transformer, listener);
    }

    /** Environment and honour pictures come in data.listenvironment and data.listhonor. */
    public void getHospitalPicsList(Context ctx, String url, boolean showDialog,
                                    ObservableTransformer<BaseResponse<JSONObject>, BaseResponse<JSONObject>> transformer,
                                    ObserverResponseListener<BaseResponse<JSONObject>> listener) {
        // Read as a JSONObject, so getting either list means calling getJSONArray on data with its
        // key, which returns null when the key is absent.
        ModelRequest.getJsonObject(ctx, url, showDialog, transformer, listener);
    }
}
