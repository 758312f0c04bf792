/*
 * Holds the model, the view and four injected framework objects, and starts no request of its own.
 * The constructor passes the model and the view to BasePresenter. The four fields are set by field
 * injection after construction. onDestroy runs the base teardown and then clears all four
 * references.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The picture lesson viewer: it works on the pages it is given.
 */
@ActivityScope
public class WatchImagePresenter extends BasePresenter<WatchImageContract.Model, WatchImageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public WatchImagePresenter(WatchImageContract.Model model, WatchImageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy(), so the base teardown still runs with the fields
        // set.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
