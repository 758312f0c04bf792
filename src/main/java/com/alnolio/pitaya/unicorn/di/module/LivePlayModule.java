/*
 * Supplies three things under activity scope: the LivePlayContract.View given at construction, an
 * RxPermissions built for that same object treated as an activity, and LivePlayModel as the
 * contract Model. The constructor keeps the object twice, once as the view and once as mActivity.
 */
package com.alnolio.pitaya.unicorn.di.module;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.contract.LivePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.LivePlayModel;

import dagger.Provides;

/**
 * @ Description 录播LivePlay
 */
@dagger.Module
public class LivePlayModule {

    private LivePlayContract.View view;
    private Activity mActivity;

    /**
     * 构建 LivePlayActivity  Module时，将 View的实现类 传进来，这样 就可以提供 View的实现类 给。
     *
     * @param view
     */
    public LivePlayModule(LivePlayContract.View view) {
        this.view = view;
        // The view must itself be an Activity here, and a FragmentActivity for
        // provideRxPermissions, or these casts throw a ClassCastException.
        mActivity = (Activity) view;
        this.view = view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions((FragmentActivity) mActivity);
    }

    @ActivityScope
    @Provides
    LivePlayContract.View provideRecordPlayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LivePlayContract.Model provideRecordPlayModel(LivePlayModel model) {
        return model;
    }
}
