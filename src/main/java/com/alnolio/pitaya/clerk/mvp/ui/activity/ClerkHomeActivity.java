/*
 * Clerk home screen. Dagger injects the presenter and RxPermissions, the layout hosts
 * ClerkMainFragment in fl_container, and an IM user-status listener is installed when data is
 * initialised. The fragment is added only when none exists, so a recreated activity keeps the
 * restored one. Back uses a two-press exit, and the contract's view methods forward messages and
 * intents to ArmsUtils.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.config.ResponseErrorListenerImpl;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkHomeComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkHomeModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkHomeContract;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkHomePresenter;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkMainFragment;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 职员首页 (the sales clerk's home): hosts ClerkMainFragment, whose tabs are chat, courses and mine.
 * When IM takes the session away the clerk is signed out like the other homes.
 */
public class ClerkHomeActivity extends MySupportActivity<ClerkHomePresenter> implements ClerkHomeContract.View {

    /**
     * Window in milliseconds within which a second back press exits.
     */
    private static final long WAIT_TIME = 2000L;
    /**
     * Time of the last back press that did not exit. Starting at 0 means the first press never
     * exits.
     */
    private long TOUCH_TIME = 0;

    @Inject
    RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) fills the presenter and mRxPermissions, so getRxPermissions returns null
        // until this has run.
        DaggerClerkHomeComponent
                .builder()
                .appComponent(appComponent)
                .clerkHomeModule(new ClerkHomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clerk_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initIMListener();
        // After a restore the root fragment is already there.
        if (findFragment(ClerkMainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, ClerkMainFragment.newInstance());
        }
    }

    private void initIMListener() {
        TIMUserConfig userConfig = new TIMUserConfig();
        // Being forced offline and having the user signature expire are handled identically,
        // through topLoginDeal with this activity.
        userConfig.setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                ResponseErrorListenerImpl.topLoginDeal(ClerkHomeActivity.this);
            }

            @Override
            public void onUserSigExpired() {
                ResponseErrorListenerImpl.topLoginDeal(ClerkHomeActivity.this);
            }
        });
        TIMManager.getInstance().setUserConfig(userConfig);
    }

    /**
     * Two back presses within WAIT_TIME leave the app.
     */
    @Override
    public void onBackPressedSupport() {
        // With a press at t, a second press at t+1500 exits (1500 < 2000). A second press at
        // t+2500 only restarts the window and shows the toast again.
        if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
            ArmsUtils.exitApp();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            Toasty.normal(this, getString(R.string.app_toast_exit_app)).show();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here rather than inside ArmsUtils; launchActivity does the same
        // for a null intent.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
