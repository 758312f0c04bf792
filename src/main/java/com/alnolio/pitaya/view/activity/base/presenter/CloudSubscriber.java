/*
 * Base RxJava subscriber for network calls that turns each emission into onSuccessful and each
 * error into one onFailure carrying a ResponseError. Errors are classified in a fixed order. A
 * need-login server code also sends a login broadcast: for a user who is not logged in it
 * broadcasts and stops without calling onFailure. For a logged-in user it first wipes the cached
 * user and clerk data and logs out of XGPush and TIM. Subclasses implement only the two abstract
 * callbacks.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import android.content.Intent;
import android.os.Looper;

import com.tencent.TIMManager;
import com.tencent.android.tpush.XGPushManager;
import com.alnolio.data.bean.clerk.CurClerkUserInfo;
import com.alnolio.data.cache.CacheManager;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.config.NetworkStatus;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.network.response.base.ResultCode;
import com.alnolio.data.support.DefaultSubscriber;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.PitayaApp;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 网络请求订阅者，统一处理错误并转换为ResponseError回调；
 * 错误码2000时清除登录信息并发送登录广播
 */
public abstract class CloudSubscriber<T> extends DefaultSubscriber<T> {
    /**
     * Unsubscribes right after completion, so the subscription ends without the caller holding a
     * reference to it.
     */
    @Override
    public void onCompleted() {
        super.onCompleted();
        unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        DebugLog.i("CloudSubscriber:onError " + e.getMessage());

        // Errors are mapped in this order: server ResponseException, HTTP status, offline,
        // timeout, connect failure. Any other throwable gets a generic network failure.
        if (e instanceof ResponseException) {
            int errCode = ((ResponseException) e).code();
            String errMsg = ((ResponseException) e).message();
            // RESULT_NEED_LOGIN splits on login state. Without a login, it broadcasts with
            // NEED_LOGIN set to true and returns, so onFailure is not called. With a login, it
            // clears the stored state, broadcasts, and then falls through to onFailure.
            if (((ResponseException) e).code() == ResultCode.RESULT_NEED_LOGIN) {
                if (!CurUserInfoCache.isAlreadyLogin()) {
                    Intent mIntent = new Intent("com.alnolio.pitaya.LOGIN_RECEIVER");
                    mIntent.putExtra("NEED_LOGIN", true);
                    PitayaApp.getContext().sendBroadcast(mIntent);
                    return;
                } else {
                    CurUserInfoCache.clear();
                    CacheManager.loadUserInfoToDisk(null);
                    CacheManager.clearRemoteIndustry();
                    CurClerkUserInfo.clear();
                    ClerkCacheManager.loadUserInfoToDisk(null);
                    ClerkCacheManager.loadRoleTypeToDisk(10000);

                    XGPushManager.unregisterPush(XGPushManager.getContext());
                    TIMManager.getInstance().logout();
                    // This broadcast carries no NEED_LOGIN extra, unlike the one in the
                    // not-logged-in branch.
                    Intent broadCastIntent = new Intent("com.alnolio.pitaya.LOGIN_RECEIVER");
                    PitayaApp.getContext().sendBroadcast(broadCastIntent);
                }
            }
            // Passes the server's own code and message through unchanged.
            onFailure(new ResponseError(errCode, errMsg));
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int errCode = httpException.code();
            // Keeps the HTTP status code but replaces the message with a generic network string.
            onFailure(new ResponseError(errCode, ResUtils.getString(R.string.hint_network_exception)));
        } else if (!NetworkStatus.isOnline()) {
            onFailure(new ResponseError(0, ResUtils.getString(R.string.hint_network_unavailable)));
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            onFailure(new ResponseError(0, ResUtils.getString(R.string.hint_network_status_is_not_good)));
        } else if (e instanceof ConnectException) {
            onFailure(new ResponseError(0, ResUtils.getString(R.string.hint_network_exception)));
        } else {
            onFailure(new ResponseError(0, ResUtils.getString(R.string.hint_network_exception)));
        }
    }

    private boolean isInMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void goLogin() {
    }

    /**
     * super.onNext runs first, then onSuccessful, once for each emitted item.
     */
    @Override
    public void onNext(T t) {
        super.onNext(t);
        onSuccessful(t);
    }

    //成功回调，每次onNext方法回调时调用onSuccessful
    public abstract void onSuccessful(T t);

    //失败回调，根据情况在这里进行异常处理
    public abstract void onFailure(ResponseError error);
}
