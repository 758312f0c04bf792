/*
 * Presenter for the live-play fragment that issues no requests of its own. It receives the model
 * and view through its constructor and four collaborators through field injection. onDestroy
 * releases them after the base cleanup.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class UnicornLivePlayPresenter extends BasePresenter<UnicornLivePlayContract.Model, UnicornLivePlayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UnicornLivePlayPresenter(UnicornLivePlayContract.Model model, UnicornLivePlayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The four fields are cleared after super.onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
