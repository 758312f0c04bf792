/*
 * Takes all six dependencies through its constructor. The model and view go to the base class,
 * while the error handler, Application, ImageLoader and AppManager are kept in private fields.
 * onDestroy runs the base teardown first and then nulls those four fields.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.ProtocolContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 条约: no requests; holds the view and model for the page's lifetime.
 */
@ActivityScope
public class ProtocolPresenter extends BasePresenter<ProtocolContract.Model, ProtocolContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ProtocolPresenter(ProtocolContract.Model model, ProtocolContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        // Java requires super to come first, so the model and view are set before the four helper
        // fields.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
