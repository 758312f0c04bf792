/*
 * Activity-scoped Dagger module for the video detail bottom screen. It binds the View given to its
 * constructor, the concrete model as the contract Model, and an RxPermissions instance built from
 * that View's context.
 */
package com.alnolio.pitaya.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.VidelDetailBottomContract;
import com.alnolio.pitaya.mvp.model.VidelDetailBottomModel;

import dagger.Provides;

/**
 * 视频详情底部
 */
@dagger.Module
public class VidelDetailBottomModule {
    private VidelDetailBottomContract.View view;

    public VidelDetailBottomModule(VidelDetailBottomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VidelDetailBottomContract.View provideVidelDetailBottomView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The View's context must be a FragmentActivity, otherwise the cast throws
        // ClassCastException. Within one activity scope this RxPermissions is created once.
        return new RxPermissions((FragmentActivity) view.getContext());
    }

    @ActivityScope
    @Provides
    VidelDetailBottomContract.Model provideVidelDetailBottomModel(VidelDetailBottomModel model){
        return model;
    }
}
