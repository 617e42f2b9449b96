package com.app.baseui.api;

import com.app.baseui.BuildConfig;
import com.app.baseui.base.BaseApi;

/**
 * Holds the server base URL (the App sets it at start) and the Retrofit service built on it.
 */
public class Api {

    public static String BaseUrl = BuildConfig.HOST_URL;

    private static ApiService apiService;
    private static String apiServiceBaseUrl;

    /**
     * Built on first use (BaseApi needs the application context) and rebuilt when BaseUrl has
     * changed since.
     */
    public static synchronized ApiService getApiService() {
        String baseUrl = BaseUrl;
        if (apiService == null || !baseUrl.equals(apiServiceBaseUrl)) {
            apiService = new BaseApi().getRetrofit(baseUrl).create(ApiService.class);
            apiServiceBaseUrl = baseUrl;
        }
        return apiService;
    }
}
