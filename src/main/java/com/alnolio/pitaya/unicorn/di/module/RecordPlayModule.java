/*
 * Dagger module for an activity-scoped screen. It supplies the view given to its constructor, an
 * injected RecordPlayModel as the contract model, and an RxPermissions bound to that same view
 * object as its activity.
 */
package com.alnolio.pitaya.unicorn.di.module;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordPlayModel;

import dagger.Provides;

@dagger.Module
public class RecordPlayModule {
    private RecordPlayContract.View view;
    private Activity mActivity;

    public RecordPlayModule(RecordPlayContract.View view) {
        this.view = view;
        // The view must itself be an Activity, or this cast throws ClassCastException.
        // provideRxPermissions further requires it to be a FragmentActivity.
        this.mActivity = (Activity) view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions((FragmentActivity) mActivity);
    }

    @ActivityScope
    @Provides
    RecordPlayContract.View provideRecordPlayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecordPlayContract.Model provideRecordPlayModel(RecordPlayModel model) {
        return model;
    }
}
