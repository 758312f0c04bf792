/*
 * A fragment presenter that only joins the model and view through BasePresenter and holds the
 * injected error handler, app manager, image loader and application; it makes no requests of its
 * own.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class LiveVideoPlayPresenter extends BasePresenter<LiveVideoPlayContract.Model, LiveVideoPlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    public LiveVideoPlayPresenter(LiveVideoPlayContract.Model model, LiveVideoPlayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // BasePresenter tears down first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
