/*
 * Declares device and window helpers that activities call: navigation-bar and status-bar queries
 * and styling, full-screen toggling, launching other apps for installing, browsing, calling or
 * picking a picture, and reading device identifiers.
 */
package com.alnolio.pitaya.support.service;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.ColorRes;
import android.view.View;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;

import rx.Observable;
import rx.Subscription;

public interface SystemService {

    boolean hasNavBar(Context context);

    boolean checkDeviceHasNavigationBar(Context activity);

    void huaWeiNavigationBar(Activity activity);

    int getNavigationBarHeight(Context context);

    /**
     * The returned Subscription is the handle the caller keeps for the timed toast view.
     */
    Subscription showToastView(BaseActivity activity, View view, int time);

    void updateStatusBar(Activity activity, @ColorRes int colorRes);

    void installApk(BaseActivity activity, Uri uri);

    void start2Browser(BaseActivity activity, String url);

    String getImei(Context context);

    void callPhone(String phone, BaseActivity activity);

    /**
     * The permission result arrives later as an Observable<Boolean>, not as a return value.
     */
    Observable<Boolean> requestPermissions(BaseActivity baseActivity);

    void showFullScreen(Activity activity, boolean isFullScreen);

    void takePictureFromAlbum(BaseActivity activity);

    boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode);

    boolean setFlymeStatusBarDarkMode(Activity activity, boolean darkmode);

    boolean isDarkStatusBar();


}
