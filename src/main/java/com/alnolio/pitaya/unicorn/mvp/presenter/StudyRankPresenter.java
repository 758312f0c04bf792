/*
 * Presenter for the rank page: the constructor only wires the model and view into BasePresenter,
 * and Dagger then fills four fields. onDestroy releases those fields after the base teardown.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.pitaya.unicorn.mvp.contract.StudyRankContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The rank page: its tabs load their own ranks.
 */
@ActivityScope
public class StudyRankPresenter extends BasePresenter<StudyRankContract.Model, StudyRankContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Adds nothing beyond the base constructor; the four fields above are set only after it
     * returns.
     */
    @Inject
    public StudyRankPresenter(StudyRankContract.Model model, StudyRankContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the four injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
