package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.di.component.DaggerSplashComponent;
import com.alnolio.pitaya.di.module.SplashModule;
import com.alnolio.pitaya.mvp.contract.SplashContract;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.presenter.SplashPresenter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * 启动页 (the launcher). It asks for the launch ad and the client authorisation; when the splash
 * time is over it opens the guide on the first run, else the ad when one arrived, else the home
 * screen that fits the cached user (the same rule as AdActivity).
 */
public class SplashActivity extends MySupportActivity<SplashPresenter> implements SplashContract.View {

    /**
     * The last launch ad; the login screen reads it too.
     */
    public static SplashBean mSplashBean;

    private boolean mIsGone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        mSplashBean = null;
        mPresenter.getToken();
        mPresenter.getSplash();
        mPresenter.delay();
    }

    @Override
    public void onSplashSuccess(SplashBean bean) {
        mSplashBean = bean;
    }

    @Override
    public void onDelaySuccess() {
        if (mIsGone) {
            return;
        }
        mIsGone = true;
        if (!isGuideShown(this)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else if (mSplashBean != null && !TextUtils.isEmpty(mSplashBean.url)) {
            // AdActivity counts the ad down and then goes home by the same rule as goHome.
            AdActivity.getAdIntent(this, mSplashBean);
        } else {
            goHome();
        }
        killMyself();
    }

    /**
     * GuideActivity stores NO_FIRST_GUIDE = 1 when the guide is done.
     */
    private static boolean isGuideShown(Context context) {
        return context.getSharedPreferences(DataHelper.SP_NAME, Context.MODE_PRIVATE)
                .getInt("NO_FIRST_GUIDE", 0) == 1;
    }

    /**
     * Personal users go to HomeActivity, a company user who entered a company to the company home,
     * one who still has to pick a company to that choice, everybody else to HomeActivity as a
     * visitor.
     */
    private void goHome() {
        if (UnicornDataHelper.isPersonalUser(this)) {
            goIntent(new Intent(this, HomeActivity.class));
        } else if (UnicornCurUserInfoCache.isAlreadyLogin(this)) {
            goIntent(new Intent(this, MainActivity.class));
        } else if (UnicornDataHelper.getBooleanSF(this, "CACHE_SELECT_COMPANY_KEY")) {
            RouterHelper.launchNoAnim(this, "/login/SelectCompanyActivity");
        } else {
            goIntent(new Intent(this, HomeActivity.class));
        }
    }

    private void goIntent(Intent intent) {
        intent.putExtra(AdActivity.SPLASH_BEAN, mSplashBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
        overridePendingTransition(0, 0);
    }
}
