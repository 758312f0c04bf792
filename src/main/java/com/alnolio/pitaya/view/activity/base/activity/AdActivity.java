/*
 * Shows a full-screen splash advert and then routes to the next screen. getAdIntent starts it from
 * a launching activity with the advert data as a parcelable extra. onCreate loads the advert image
 * with Glide, and only once that image is ready does it reveal the skip area and start a countdown
 * whose completion calls goNext. A failed load, a tap on the skip area or the end of the countdown
 * each lead to goNext, while a tap on the image can open the advert's target and close without it.
 * cancelCountdown stops the shared countdown subscription before manual exits and on destroy, so a
 * finished countdown cannot navigate a second time.
 */
package com.alnolio.pitaya.view.activity.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.RequestOptions;
import com.alnolio.data.bean.common.SplashBean;
import com.alnolio.data.cache.ClerkCacheManager;
import com.alnolio.data.utils.SPUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.ClerkHomeActivity;
import com.alnolio.pitaya.support.utils.RxCountDown;
import com.alnolio.pitaya.view.activity.common.HtmlShareActivity;
import com.alnolio.pitaya.view.activity.live.HomeActivity;
import com.alnolio.pitaya.view.activity.live.VideoLiveActivity;

import rx.Subscriber;
import rx.Subscription;

public class AdActivity extends BaseActivity {


    private static final String SPLASH_BEAN = "SPLASH_BEAN";

    @BindView(R.id.ad_iv)
    ImageView mAdIv;
    @BindView(R.id.count_down_text)
    TextView mCountDownText;
    @BindView(R.id.jump_fl)
    FrameLayout mJumpFl;

    private SplashBean mSplashBean;

    private Subscription mCountDownSubscription;

    /**
     * Starts the advert screen, finishes the calling activity with no transition animation, and
     * returns the intent it already used. CLEAR_TOP with SINGLE_TOP brings forward an instance
     * already in the task, clearing activities above it, rather than stacking a new one.
     */
    public static Intent getAdIntent(Activity context, SplashBean splashBean) {
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra(SPLASH_BEAN, splashBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        context.finish();
        context.overridePendingTransition(0, 0);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // The extra is a precondition: without a SplashBean in the intent, the getUrl call below
        // throws a NullPointerException.
        mSplashBean = getIntent().getParcelableExtra(SPLASH_BEAN);
        // The splash background shows as the placeholder while loading. DATA disk caching keeps
        // the fetched image bytes, so a later launch can show the same advert without downloading
        // it again.
        Glide.with(this).load(mSplashBean.getUrl())
                .apply(RequestOptions.placeholderOf(R.mipmap.bg_splash))
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                .into(new DrawableImageViewTarget(mAdIv) {
                    @Override
                    public void onResourceReady(Drawable glideDrawable, Transition<? super Drawable> glideAnimation) {
                        super.onResourceReady(glideDrawable, glideAnimation);
                        // The skip area is made visible only here, once the advert image is
                        // actually on screen.
                        mJumpFl.setVisibility(View.VISIBLE);
                        // The countdown starts from the advert's duration. Each emitted value
                        // updates the skip label, and completion moves on through goNext.
                        mCountDownSubscription = RxCountDown.countdown(mSplashBean.getDuration()).subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                goNext();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Integer integer) {
                                // For an emitted value of 3 the label reads "跳过(3s)".
                                mCountDownText.setText("跳过(" + integer.toString() + "s)");
                            }
                        });

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // If the image cannot load, the screen moves on at once without revealing
                        // the skip area or starting the countdown.
                        goNext();
                    }
                });
        mAdIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With event "0", taps on the image do nothing. "VIEW" opens the event data in
                // HtmlShareActivity, "COURSE" opens the course intro in VideoLiveActivity, and any
                // other value just closes. In every non-"0" case the countdown is cancelled and
                // the screen finishes without calling goNext.
                if (!mSplashBean.getEvent().equals("0")) {
                    if (mSplashBean.getEvent().equals("VIEW"))
                        HtmlShareActivity.goH5ShareFromAdActivity(AdActivity.this, "", mSplashBean.getEventData());
                    if (mSplashBean.getEvent().equals("COURSE"))
                        startActivity(VideoLiveActivity.FromAdCourseIntroIntent(AdActivity.this, mSplashBean.getEventData()));
                    // Cancelling before finish stops a pending countdown from firing goNext after
                    // the user has chosen the advert.
                    cancelCountdown();
                    finish();
                }
            }

        });
    }

    /**
     * Picks the screen after the advert. While the NO_FIRST_GUIDE flag is unset (default false),
     * it opens GuideActivity. Once the flag is set, a stored role type of 10000 opens HomeActivity
     * and any other value opens ClerkHomeActivity.
     */
    private void goNext() {
        boolean isGuideShown = SPUtil.getBoolean("NO_FIRST_GUIDE", false);

        if (isGuideShown) {
            Intent intent;
            if(ClerkCacheManager.getRoleTypeFromDisk() == 10000){
                intent = new Intent(AdActivity.this, HomeActivity.class);
            }else {
                intent = new Intent(AdActivity.this, ClerkHomeActivity.class);
            }
            // Same CLEAR_TOP plus SINGLE_TOP pairing as getAdIntent, so a home screen already in
            // the task is reused rather than duplicated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
            overridePendingTransition(0, 0);
        } else {
            startActivity(new Intent(AdActivity.this, GuideActivity.class));
            finish();
        }
    }

    @OnClick(R.id.jump_fl)
    public void onViewClicked() {
        // Stopping the countdown first keeps its completion from calling goNext a second time
        // after this manual skip.
        cancelCountdown();
        goNext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here keeps a running countdown from updating views or navigating after the
        // activity is destroyed.
        cancelCountdown();
    }

    /**
     * Does nothing when no countdown has started or it has already ended, so every exit path can
     * call it.
     */
    private void cancelCountdown() {
        if (mCountDownSubscription != null) {
            if (!mCountDownSubscription.isUnsubscribed()) {
                mCountDownSubscription.unsubscribe();
            }
        }
    }
}
