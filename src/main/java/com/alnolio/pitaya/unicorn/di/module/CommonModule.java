/*
 * Keeps the Activity given at construction and builds an RxPermissions object for it once per
 * activity scope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class CommonModule {
    private Activity mActivity;
    public CommonModule(Activity activity){
        mActivity = activity;
    }
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(){
        // The stored activity must be a FragmentActivity, otherwise this cast throws a
        // ClassCastException.
        return new RxPermissions((FragmentActivity) mActivity);
    }
}
