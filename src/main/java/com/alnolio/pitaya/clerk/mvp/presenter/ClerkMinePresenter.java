/*
 * Presenter for the clerk's own page. It takes the model and view through its base class, plus an
 * error handler, the application, an image loader and the app manager, all by constructor
 * injection. It issues no requests of its own; onDestroy only drops the held references.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkMineContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 职员我的
 */
@ActivityScope
public class ClerkMinePresenter extends BasePresenter<ClerkMineContract.Model, ClerkMineContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public ClerkMinePresenter(ClerkMineContract.Model model, ClerkMineContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; then the four references are nulled so that a destroyed
        // presenter keeps none of them alive.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
