/*
 * Turns any error from an Rx stream into a ResponseException with a user-facing message and hands
 * it to the subclass's onFailure. onError first lets the parent subscriber run its own handling.
 * It then tests the error against connection, timeout, HTTP, parsing and server-response types in
 * that order and calls onFailure once. Each message ends in a bracketed code, 000 to 003 or the
 * HTTP status, which shows which branch ran.
 */
package com.alnolio.pitaya.app.config;

import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.GlobalContext;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * 自定义订阅类
 */

public abstract class CloudSubscriber<T> extends ErrorHandleSubscriber<T> {
    private IRepositoryManager mRepositoryManager;
    private RxErrorHandler mRxErrorHandler;

    public CloudSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        // Both objects come from the app component found through GlobalContext, so
        // GlobalContext.init must already have run.
        this.mRepositoryManager = ArmsUtils.obtainAppComponentFromContext(GlobalContext.getContext()).repositoryManager();//用于管理网络请求层,以及数据缓存层
        this.mRxErrorHandler = ArmsUtils.obtainAppComponentFromContext(GlobalContext.getContext()).rxErrorHandler();
    }

    @Override
    public void onError(Throwable e) {
        // The parent's handling always runs first, and onFailure is called after it.
        super.onError(e);
        Timber.tag("Catch-Error").w(e.getMessage());
        // An unknown host or a refused connection both map to the weak-network text ending in
        // (000).
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            onFailure(new ResponseException("当前网络信号弱，请切换WiFi或4G网络(000)"));
            return;
        }
        if (e instanceof SocketTimeoutException) {
            onFailure(new ResponseException("网络错误，请稍后重试(001)"));
            return;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            String msg = convertStatusCode(httpException);
            // The HTTP status is kept as the exception's code; for example, a 404 gives code 404
            // and a message ending in (404).
            onFailure(new ResponseException(httpException.code(), msg));
            return;
        }
        if (e instanceof JsonParseException || e instanceof ParseException || e instanceof JSONException || e instanceof JsonIOException) {
            onFailure(new ResponseException("网络错误，请稍后重试(002)"));
            return;
        }

        // A server ResponseException is rebuilt with the same code and message, so onFailure
        // receives a new instance.
        if (e instanceof ResponseException) {
            ResponseException responseException = (ResponseException) e;
            String msg = responseException.message();
            onFailure(new ResponseException(responseException.code(), msg));
            return;
        }
        // Any other error, for example a NullPointerException, ends up here with the (003) text.
        onFailure(new ResponseException("网络错误，请稍后重试(003)"));
    }

    private String convertStatusCode(HttpException httpException) {
        String msg;
        // The listed codes produce the same text as the general branch; for example, 502 yields a
        // message ending in (502).
        if (httpException.code() == 500) {
            msg = "网络错误，请稍后重试(500)";
        } else if (httpException.code() == 405) {
            msg = "网络错误，请稍后重试(405)";

        } else if (httpException.code() == 404) {
            msg = "网络错误，请稍后重试(404)";
        } else if (httpException.code() == 403) {
            msg = "网络错误，请稍后重试(403)";
        } else if (httpException.code() == 307) {
            msg = "网络错误，请稍后重试(307)";
        } else {
            msg = "网络错误，请稍后重试(" + httpException.code() + ")";
        }
        return msg;
    }

    public abstract void onFailure(ResponseException responseException);
}
