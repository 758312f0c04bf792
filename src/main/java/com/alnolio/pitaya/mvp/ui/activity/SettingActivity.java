/*
 * Settings screen that offers an update check, policy pages, cache clearing and logout. For
 * non-personal users, logout runs in two stages. The confirm dialog first calls the presenter's
 * logoutUnicorn, and its success callback marks isUnicornLougoutSuccess and moves straight on to
 * the ordinary logout. Personal users, and any confirm made after that first stage has succeeded,
 * call logout directly. When logout succeeds, the LoginBusiness session is ended if one is ready,
 * and clearLoginData then wipes local login state and returns to HomeActivity. Cache clearing
 * deletes files and download records on an IO thread, then refreshes the size label.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.imsdk.TIMCallBack;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.download.bean.AudioDownload;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.CleanMessageUtil;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerSettingComponent;
import com.alnolio.pitaya.di.module.SettingModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.jpush.JGPushHelper;
import com.alnolio.pitaya.mvp.contract.SettingContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.data.cache.SystemInfoCache;
import com.alnolio.pitaya.mvp.presenter.SettingPresenter;
import com.alnolio.pitaya.unicorn.utils.CacheManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.litepal.LitePal;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

import zeng.fanda.com.updatelib.UpdateBuilder;

/**
 * 设置
 */
public class SettingActivity extends MySupportActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.tv_logout)
    LinearLayout mTvLogout;
    @BindView(R.id.divider_2)
    View mDivider2;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_version_code)
    TextView mTvVersionCode;

    @BindView(R.id.tv_cache_size)
    TextView mTvCacheSize;
    @BindView(R.id.tv_has_new_version)
    ImageView mTvHasNewVersion;
    // 当前是个人模式还是企业模式
    private boolean mIsPersonal;
    // 企业账号退出是否成功
    private boolean isUnicornLougoutSuccess = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.ll_detect_new_version)
    public void onCheckUpdate() {
        // With a newer version known, the updater starts only if no update is already running, and
        // otherwise nothing happens. Without a newer version, the user is told they already have
        // the newest one.
        if (SystemInfoCache.isHasNewVersion) {
            if (!PitayaApp.isUpdateStart) {
                UpdateBuilder.create().check();
            }
        } else {
            ArmsUtils.makeText(this, getString(R.string.label_newest_version));
        }
    }

    @OnClick(R.id.ll_secrect_proctol)
    public void onSecretClick() {
        HtmlShareActivity.goH5ShareActivityHideDots(this, getString(R.string.label_privacy_policy), "https://www.app.example/privacy_policy.html");
    }


    @OnClick(R.id.ll_user_proctol)
    public void onUserProctolClick() {
        HtmlShareActivity.goH5ShareActivityHideDots(this, getString(R.string.label_user_policy), "https://www.app.example/reset_policy.html");
    }

    @OnClick(R.id.tv_logout)
    public void onLogout() {
        new AlertView.Builder()
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.label_sure_exit))
                .setStyle(AlertView.Style.Alert)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((object, position) -> {
                    // Position 1 is the second button, label_right. Position 0, cancel, does
                    // nothing.
                    if (position == 1) {
                        if (UnicornDataHelper.isPersonalUser(SettingActivity.this)) {
                            mPresenter.logout();
                        } else {
                            // This branch keeps the unicorn stage from running again after it has
                            // already succeeded.
                            if (isUnicornLougoutSuccess) {
                                mPresenter.logout();
                            } else {
                                mPresenter.logoutUnicorn();
                            }
                        }
                    }
                }).build()
                .show();
    }

    @OnClick(R.id.ll_clear)
    public void clearCache() {
        new AlertView.Builder()
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.label_clear_cache_tips))
                .setStyle(AlertView.Style.Alert)
                .setContext(this)
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((object, position) -> {
                    if (position == 1) {
                        // 清理缓存
                        Observable.just(1)
                                .observeOn(Schedulers.io())
                                .doOnNext(integer -> {
                                    CleanMessageUtil.clearAllCache(SettingActivity.this);
                                    // Both LitePal download tables are emptied together with the
                                    // cached files.
                                    LitePal.deleteAll(AudioDownload.class);
                                    LitePal.deleteAll(VideoDownload.class);
                                })
                                .compose(DefaultTransformer.io_main())
                                .doOnSubscribe(disposable -> showLoading())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate(() -> hideLoading())
                                .subscribe(new Observer<Integer>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Integer integer) {
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        hideLoading();
                                        ArmsUtils.makeText(SettingActivity.this, "清理完成");
                                        // The size is measured again after the deletion rather
                                        // than set to a fixed value, so any files left over still
                                        // show up.
                                        mTvCacheSize.setText(getString(R.string.label_clear_cache) + " (" + CleanMessageUtil.getAppCache(SettingActivity.this) + ")");
                                    }
                                });
                    }
                }).build()
                .show();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIsPersonal = UnicornDataHelper.isPersonalUser(this);

        mTvVersionCode.setText(getString(R.string.version_code, SystemInfoCache.mVersionName));
        mTitleBarView.setBackListener(view -> finish());
        // Logged-out users get no logout row. refreshUI shows the row again when the login event
        // arrives.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            mDivider2.setVisibility(View.GONE);
            mTvLogout.setVisibility(View.GONE);
        }
        if (SystemInfoCache.isHasNewVersion) {
            mTvHasNewVersion.setVisibility(View.VISIBLE);
        }

        mTvCacheSize.setText(getString(R.string.label_clear_cache) + " (" + CleanMessageUtil.getAppCache(this) + ")");
    }

    /**
     * Receives the TAG_LOGIN_REFRESH event after a login, and undoes the hiding that initData did
     * for a logged-out user.
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void refreshUI(Object obj) {
        mTvLogout.setVisibility(View.VISIBLE);
        mDivider2.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    @Override
    public void onLogoutSuccess() {
        // Both callbacks end in clearLoginData, so local data is cleared whether or not the remote
        // logout succeeds. With no ready session, it is cleared at once.
        if (LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId)) {
            LoginBusiness.logout(new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    clearLoginData();
                }

                @Override
                public void onSuccess() {
                    clearLoginData();
                }
            });
        } else {
            clearLoginData();
        }

    }

    @Override
    public void onLogoutUnicornSuccess() {
        // Success is recorded before logout is called, so a repeated confirmation will not call
        // logoutUnicorn again.
        isUnicornLougoutSuccess = true;
        mPresenter.logout();
    }

    @Override
    public void onLogoutUnicornFail() {
        isUnicornLougoutSuccess = false;
    }

    private void clearLoginData() {
        // The push alias and caches are cleared before HomeActivity is launched. Only non-personal
        // users then go through ArmsUtils.killAll.
        JGPushHelper.removeAlias(this);
        CacheManager.clearAllCache(this);
        navToPersonalHomeActivity();
        if (!mIsPersonal) {
            ArmsUtils.killAll();
        }
        // The two company properties are cancelled last, after navigation has already been
        // requested.
        SAUtils.cancelSuperAndUserProperties("company_id");
        SAUtils.cancelSuperAndUserProperties("company_name");
    }

    private void navToPersonalHomeActivity() {
        // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity and finishes the
        // activities above it, instead of stacking a new copy.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
