/*
 * Presenter for a HomeView that forwards browser launch, status bar and navigation bar requests to
 * SystemService and returns its results unchanged. onDestroy drops the service reference.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import android.content.Context;
import android.support.annotation.ColorRes;

import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.HomeView;

import javax.inject.Inject;

public class HomeHelper extends BasePresenter<HomeView> {

    @Inject
    SystemService mSystemService;

    @Inject
    public HomeHelper() {
    }

    public void start2Browser(BaseActivity context, String downUrl) {
        mSystemService.start2Browser(context, downUrl);
    }

    /**
     * 是不是沉浸式状态栏
     *
     * @return TRUE：黑色
     */
    public boolean isDarkStatusBar() {
        return mSystemService.isDarkStatusBar();
    }

    /**
     * 设置状态栏字体颜色
     *
     * @param model true：黑色
     */
    public void setStatusBarMode(BaseActivity activity, boolean model) {
        // The MIUI and Flyme dark-mode setters are both called with the same flag, and neither
        // result is checked.
        mSystemService.setMiuiStatusBarDarkMode(activity, model);
        mSystemService.setFlymeStatusBarDarkMode(activity, model);
    }

    /**
     * 修改状态栏颜色
     */
    public void updateStatusBarColor(BaseActivity context, @ColorRes int colorRes) {
        mSystemService.updateStatusBar(context, colorRes);
    }

    public int getNavigationBarHeight(Context context) {
        return mSystemService.getNavigationBarHeight(context);
    }

    @Override
    public void onDestroy() {
        // After this, every other method here throws a NullPointerException, because each one
        // dereferences mSystemService.
        mSystemService = null;
    }
}
