/*
 * Presenter helper that sets the status bar text color by device brand and Android version, passes
 * navigation bar handling to SystemService, and makes sure a client id exists. author() reports
 * success at once when CurUserInfoCache already holds a client id. Otherwise it subscribes to
 * AuthorDataStore and reports only on success, while failures are just logged. onDestroy drops the
 * data store and cancels any pending subscription.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.cache.SystemInfoCache;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.base.AuthorDataStore;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.AuthorView;

import javax.inject.Inject;

import rx.Subscription;

public class AuthorHelper extends BasePresenter<AuthorView> {
    @Inject
    AuthorDataStore mAuthorDataStore;
    @Inject
    SystemService mSystemService;

    /**
     * Holds the pending authorization request so that a repeated author() call or onDestroy can
     * cancel it.
     */
    private Subscription mSubscribe;

    @Inject
    public AuthorHelper() {
    }

    /**
     * Only acts when model is true; false leaves the status bar untouched. Brand checks come
     * first, so those vendor-specific calls win over the API-level branches. After them, M and
     * above sets the light status bar flags, Lollipop up to M recolors the bar through
     * SystemService, and older versions only log.
     */
    public void updateStatusFontColor(BaseActivity activity, boolean model) {
        if(model) {
            if ("Xiaomi".equals(SystemInfoCache.brand)) {
                mSystemService.setMiuiStatusBarDarkMode(activity, model);
            } else if ("Meizu".equals(SystemInfoCache.brand)) {
                mSystemService.setFlymeStatusBarDarkMode(activity, model);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mSystemService.updateStatusBar(activity, R.color.statusBarColor);
            }else {
                DebugLog.w("5.0以下系统状态栏不做处理了");
            }
        }
    }

    public void huaWeiNavigationBar(Activity activity) {
        mSystemService.huaWeiNavigationBar(activity);
    }

    public void author() {
        // Cancels any earlier request first, so at most one author subscription is live at a time.
        unsubscription(mSubscribe);
        // A non-empty cached client id skips the network call entirely.
        if (!TextUtils.isEmpty(CurUserInfoCache.clientId)) {
            if (mViewCallback != null) {
                mViewCallback.onAuthorSuccessListener();
            }
        } else {
            mSubscribe = mAuthorDataStore.author().subscribe(new CloudSubscriber<Boolean>() {
                @Override
                public void onSuccessful(Boolean aBoolean) {
                    if (mViewCallback != null) {
                        mViewCallback.onAuthorSuccessListener();
                    }
                }

                @Override
                public void onFailure(ResponseError error) {
                    DebugLog.d("获取clientId失败==>" + error.getErrorCode() + ";" + error.getMessage());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        mAuthorDataStore = null;
        unsubscription(mSubscribe);
    }
}
