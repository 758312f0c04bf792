/*
 * Runs three independent splash-screen jobs: loading a launch ad, requesting a client token, and a
 * timer that tells the view when the splash time has passed. Each is a separate subscription bound
 * to the view's lifecycle, and none waits for another, so the order in which onSplashSuccess and
 * onDelaySuccess arrive depends on timing. Ad and token failures are only logged through Timber
 * and never reach the view. Every dependency comes in through the constructor rather than through
 * field injection.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SplashContract;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import timber.log.Timber;

/**
 * 启动页: asks for the launch ad and the client authorisation, and tells the view when the splash
 * time is over.
 */
@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    /**
     * How long the splash shows; an ad that arrives later is not shown.
     */
    private static final long SPLASH_DELAY = 2000L;

    /**
     * Set in the constructor and nulled in onDestroy, like the three fields below.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public void getSplash() {
        // The ad bean goes to onSplashSuccess unchanged; no timing check happens here.
        mModel.getSplash()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SplashBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // No ad: the splash goes on without one.
                        Timber.i("splash ad: %s", e.message());
                    }

                    @Override
                    public void onNext(SplashBean bean) {
                        mRootView.onSplashSuccess(bean);
                    }
                });
    }

    public void getToken() {
        // The Boolean result is discarded, so any effect of the call lies inside the model's
        // stream; a failure is only logged.
        mModel.getToken()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Timber.i("client author: %s", e.message());
                    }

                    @Override
                    public void onNext(Boolean success) {
                    }
                });
    }

    /**
     * Calls onDelaySuccess once the splash time is over (on the main thread).
     */
    public void delay() {
        // timer emits once on RxJava's computation scheduler by default, so observeOn moves
        // delivery to the main thread before the view is touched; the lifecycle binding drops the
        // emission if the screen closes first.
        Observable.timer(SPLASH_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(time -> mRootView.onDelaySuccess());
    }

    @Override
    public void onDestroy() {
        // Clears all four references after the base cleanup.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
