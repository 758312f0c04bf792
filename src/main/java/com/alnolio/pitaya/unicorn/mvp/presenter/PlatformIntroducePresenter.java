/*
 * A fragment-scoped presenter that holds a model and a view through BasePresenter, receives four
 * helpers by field injection, and clears those helpers when it is destroyed.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The course introduction tab: it shows the course its page hands it.
 */
@FragmentScope
public class PlatformIntroducePresenter extends BasePresenter<PlatformIntroduceContract.Model, PlatformIntroduceContract.View> {
    /**
     * This field and the three below are package-private so the injector in this package can
     * assign them. They are set only after the constructor returns.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PlatformIntroducePresenter(PlatformIntroduceContract.Model model, PlatformIntroduceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, while the helpers are still set. Once this method returns
        // they are null, so no code may use them afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
