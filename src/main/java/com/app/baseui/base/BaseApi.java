/*
 * Builds Retrofit instances for a given base URL. getSimpleRetrofit uses Retrofit's default
 * client. getRetrofit wires an OkHttpClient with a disk cache, TLS settings supplied by
 * SSLSocketClient, app and auth-token headers, optional body logging, and a cache-rewriting
 * interceptor kept in a field. That field is initialised at construction, so it exists before any
 * getRetrofit call even though it is declared after the method.
 */
package com.app.baseui.base;

import android.text.TextUtils;

import com.app.baseui.BuildConfig;
import com.app.baseui.utils.NetWorkUtil;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class BaseApi {

    /**
     * Both timeouts are read as milliseconds because of the TimeUnit passed when the client is
     * built.
     */
    private static final int CONNECT_TIME_OUT = 7676;
    private static final int READ_TIME_OUT = 7676;
    /**
     * Two days in seconds: 60 * 60 * 24 * 2 = 172800, used as max-stale on offline responses.
     */
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 2;

    /**
     * Retrofit tries converters in registration order, so String and primitive bodies go to the
     * scalars converter before Gson sees them.
     */
    public Retrofit getSimpleRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit(String baseUrl) {
        HttpLoggingInterceptor log = new HttpLoggingInterceptor();
        // 请求体和auth-token只在调试版本中输出到日志
        if (BuildConfig.DEBUG) {
            // Without this call the interceptor stays at its default level NONE and logs nothing.
            log.setLevel(HttpLoggingInterceptor.Level.BODY);
        }

        long cacheSize = 100 * 1024 * 1024; // 100 MiB
        File httpCacheDirectory = new File(BaseApplication.getContext().getCacheDir(), "cache");
        Cache cache = new Cache(httpCacheDirectory, cacheSize);

        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();

                // The token is read from SharedPreferences on every request. A token saved after
                // login therefore applies without rebuilding the client, and an empty string is
                // sent when none is stored.
                request = request.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("app-type", "android")
                        .addHeader("app-version-number", String.valueOf(BuildConfig.VERSION_CODE))
                        .addHeader("app-version-name", BuildConfig.VERSION_NAME)
                        .addHeader("auth-token",
                                SharedPreferencesUtils.getStringValue(BaseApplication.getContext(), "AUTH_TOKEN", ""))
                        .build();

                return chain.proceed(request);
            }
        };
        SSLSocketClient sslSocketClient = new SSLSocketClient();
        // Application interceptors run in the order added: cache rewrite, then headers, then
        // logger, so the log shows the added headers. As a network interceptor, the cache rewrite
        // can also replace a fresh response's Cache-Control before the cache stores it.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .sslSocketFactory(sslSocketClient.getSSLSocketFactory(), sslSocketClient.getX509TrustManager())
                .hostnameVerifier(sslSocketClient.getHostnameVerifier())
                .addInterceptor(mRewriteCacheControlInterceptor)
                .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(log)
                .cache(cache)
                .build();

        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    /**
     * 云端响应头拦截器，用来配置缓存策略
     */
    private final Interceptor mRewriteCacheControlInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // 请求中设置的缓存策略
            String cacheControl = request.cacheControl().toString();
            if (!NetWorkUtil.isNetConnected(BaseApplication.getContext())) {
                CacheControl offlineCacheControl;
                if (TextUtils.isEmpty(cacheControl)) {
                    offlineCacheControl = CacheControl.FORCE_NETWORK;
                } else {
                    // A request that set its own cache directive is told to be answered from the
                    // disk cache while offline.
                    offlineCacheControl = CacheControl.FORCE_CACHE;
                }
                request = request.newBuilder().cacheControl(offlineCacheControl).build();
            }

            Response originalResponse = chain.proceed(request);

            if (NetWorkUtil.isNetConnected(BaseApplication.getContext())) {
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", cacheControl)
                        .build();
            } else {
                // With max-stale=172800, the cache may serve an entry up to two days past its
                // expiry.
                return originalResponse.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)
                        .build();
            }
        }
    };
}
