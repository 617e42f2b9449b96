/*
 * Turns any request failure into a ResponeThrowable whose code and message the observers pass on.
 * handleException tests the throwable's type in a fixed order, so the first matching branch wins
 * and anything unmatched falls to UNKNOWN.
 */
package com.app.baseui.utils;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Maps request failures to a short user message.
 */
public class ExceptionHandle {

    /**
     * These local codes are used where there is no HTTP status. HTTP failures carry the server's
     * status (for example 404), and these values sit above the 1xx–5xx range.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    /** Returns a ResponeThrowable unchanged, otherwise wraps e with a code and message. */
    public static ResponeThrowable handleException(Throwable e) {
        // Errors that are already mapped pass through, so a second call keeps the first code and
        // message.
        if (e instanceof ResponeThrowable) {
            return (ResponeThrowable) e;
        }
        ResponeThrowable ex;
        // Retrofit's HttpException and the rxjava2 adapter's own HttpException class both put the
        // HTTP status into code.
        if (e instanceof HttpException) {
            ex = new ResponeThrowable(e, ((HttpException) e).code());
            ex.message = "网络错误";
        } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            ex = new ResponeThrowable(e, ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code());
            ex.message = "网络错误";
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof com.alibaba.fastjson.JSONException || e instanceof ParseException) {
            ex = new ResponeThrowable(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponeThrowable(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponeThrowable(e, NETWORK_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SSLException) {
            ex = new ResponeThrowable(e, SSL_ERROR);
            ex.message = "证书验证失败";
        } else {
            // Any other type, including IOExceptions not listed above, ends here as UNKNOWN.
            ex = new ResponeThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            // The wrapped throwable becomes the cause, so getMessage() returns the cause's text,
            // while the user text lives in the public message field.
            super(throwable);
            this.code = code;
        }
    }
}
