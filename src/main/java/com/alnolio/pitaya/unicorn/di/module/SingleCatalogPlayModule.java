/*
 * Dagger module that provides three bindings at activity scope: the screen's view, an injected
 * SingleCatalogPlayModel as its contract model, and an RxPermissions built on that view treated as
 * a FragmentActivity.
 */
package com.alnolio.pitaya.unicorn.di.module;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.SingleCatalogPlayModel;

import dagger.Provides;

@dagger.Module
public class SingleCatalogPlayModule {
    private SingleCatalogPlayContract.View view;
    private Activity mActivity;

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Reads mActivity, which the constructor sets from the view. A view that is an Activity
        // but not a FragmentActivity makes this cast throw ClassCastException.
        return new RxPermissions((FragmentActivity) mActivity);
    }

    public SingleCatalogPlayModule(SingleCatalogPlayContract.View view) {
        this.view = view;
        this.mActivity = (Activity) view;
    }

    @ActivityScope
    @Provides
    SingleCatalogPlayContract.View provideSingleCatalogPlayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SingleCatalogPlayContract.Model provideSingleCatalogPlayModel(SingleCatalogPlayModel model) {
        return model;
    }
}
