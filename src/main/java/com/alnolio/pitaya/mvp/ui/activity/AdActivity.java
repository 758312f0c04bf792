/*
 * Full-screen splash ad that shows the image from the SplashBean passed in the intent, then leaves
 * for the home flow. When the image loads, the skip button appears and a seconds countdown starts.
 * The countdown's completion, the skip button and a failed load all go through navHomeActivity,
 * which picks the next screen and finishes this one. Tapping the image opens the H5 or course
 * target named by eventType instead. killMyself disposes the countdown before finishing so it
 * cannot navigate a second time.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class AdActivity extends MySupportActivity {

    public static final String SPLASH_BEAN = "SPLASH_BEAN";

    @BindView(R.id.ad_iv)
    ImageView mAdIv;
    @BindView(R.id.jump_fl)
    FrameLayout mJumpFl;
    @BindView(R.id.count_down_text)
    TextView mCountDownText;


    private SplashBean mSplashBean;
    private Disposable mCountDownSubscription;


    /**
     * Starts AdActivity itself rather than returning an Intent; the bean travels as a parcelable
     * under SPLASH_BEAN.
     */
    public static void getAdIntent(Activity mActivity, SplashBean mSplashBean) {
        Intent intent = new Intent(mActivity, AdActivity.class);
        intent.putExtra(SPLASH_BEAN, mSplashBean);
        mActivity.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ad;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        UltimateBar.newImmersionBuilder()
                .build(this)
                .apply();
        // Read before dealAd and initClick, because both dereference it.
        mSplashBean = getIntent().getParcelableExtra(SPLASH_BEAN);
        dealAd();
        initClick();
    }

    private void initClick() {
        mAdIv.setOnClickListener(view -> {
            // A "0" type makes the image inert: the click returns before killMyself, so the
            // countdown keeps running.
            if ("0".equals(mSplashBean.eventType)) {
                return;
            }
            // VIEW opens eventContent as an H5 page and COURSE opens a course detail, each after
            // analytics. Any other type just finishes the ad without going through
            // navHomeActivity.
            if (mSplashBean.eventType.equals("VIEW")) {
                SAUtils.trackClickBanner(getString(R.string.sa_click_banner_splash),
                        getString(R.string.sa_click_banner_h5), mSplashBean.eventContent);
                HtmlShareActivity.goH5ShareFromAdActivity(AdActivity.this, "", mSplashBean.eventContent);
            }
            if (mSplashBean.eventType.equals("COURSE")) {
                SAUtils.trackClickBanner(getString(R.string.sa_click_banner_splash),
                        getString(R.string.sa_click_banner_course), mSplashBean.eventContent);
                SAUtils.trackEnterCourse(getString(R.string.sa_click_banner_splash), null, mSplashBean.eventContent);
                SAUtils.trackEnterCompanyCourse(ArmsUtils.getString(this, R.string.sa_platform_course), mSplashBean.eventContent, null);
                ActivityHelper.goCourseDetailFromAd(mSplashBean.isLive, AdActivity.this, mSplashBean.eventContent);
            }
            killMyself();
        });
    }

    /**
     * 处理广告
     */
    private void dealAd() {
        // RESOURCE caches the decoded, transformed image on disk, so a repeated ad URL skips
        // decoding the source again.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(this)
                .load(mSplashBean.url)
                .apply(options)
                .into(new DrawableImageViewTarget(mAdIv) {
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        // The skip button and the countdown start only once the image is shown, so
                        // a slow load delays the timer.
                        mJumpFl.setVisibility(View.VISIBLE);
                        RxCountDown.countdown(mSplashBean.duration).subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Stored so cancelCountdown can stop the timer on skip, image
                                // click or destroy.
                                mCountDownSubscription = d;
                            }

                            @Override
                            public void onNext(Integer count) {
                                mCountDownText.setText("跳过(" + count.toString() + "s)");
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                // When the countdown ends, the user is sent on as if skip were
                                // tapped.
                                navHomeActivity();
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // A failed load leaves at once, with no skip button or countdown.
                        navHomeActivity();
                    }
                });
    }

    private void navHomeActivity() {
        // Checked in this order: a personal user goes to HomeActivity, otherwise a logged-in user
        // goes to MainActivity, otherwise the cached CACHE_SELECT_COMPANY_KEY flag routes to
        // "/login/SelectCompanyActivity", else the user goes to HomeActivity.
        if (UnicornDataHelper.isPersonalUser(this)) {
            doIntent(new Intent(this, HomeActivity.class));
        } else if (UnicornCurUserInfoCache.isAlreadyLogin(this)) {
            doIntent(new Intent(this, MainActivity.class));
        } else if (UnicornDataHelper.getBooleanSF(this, "CACHE_SELECT_COMPANY_KEY")) {
            RouterHelper.launchNoAnim(this, "/login/SelectCompanyActivity");
        } else {
            doIntent(new Intent(this, HomeActivity.class));
        }
        killMyself();
    }

    private void doIntent(Intent intent) {
        // Forwards the splash bean. CLEAR_TOP with SINGLE_TOP reuses an existing instance of the
        // target in the task and drops the activities above it, instead of stacking a new copy.
        intent.putExtra(SPLASH_BEAN, mSplashBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.jump_fl)
    public void onViewClicked() {
        navHomeActivity();
    }

    private void killMyself() {
        // Disposing first stops onComplete from calling navHomeActivity after a skip or an image
        // click has already left.
        cancelCountdown();
        finish();
        // Zero animations make the ad vanish without an exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also covers exits that bypass killMyself, such as the back key.
        cancelCountdown();
    }

    private void cancelCountdown() {
        if (mCountDownSubscription != null && !mCountDownSubscription.isDisposed()) {
            mCountDownSubscription.dispose();
        }
    }

    public static class RxCountDown {
        public static Observable<Integer> countdown(int time) {
            // A negative duration becomes 0, and take(0) completes at once, so the ad leaves
            // immediately.
            if (time < 0)
                time = 0;
            final int countTime = time;
            // interval emits 0, 1, 2, … starting immediately, and the map subtracts each value
            // from countTime. A time of 3 gives 3, 2, 1, and take completes right after the third
            // emission, about two seconds in.
            return Observable.interval(0, 1, TimeUnit.SECONDS)
                    .compose(DefaultTransformer.io_main())
                    .map(aLong -> countTime - aLong.intValue())
                    .take(time);
        }
    }

}
