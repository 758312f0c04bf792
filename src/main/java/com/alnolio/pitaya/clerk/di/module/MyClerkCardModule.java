/*
 * Supplies the clerk card screen's dependencies, all activity scoped: the view given at
 * construction, its MyClerkCardModel-backed contract model and an RxPermissions built from the
 * view's context.
 */
package com.alnolio.pitaya.clerk.di.module;

import android.support.v4.app.FragmentActivity;

import com.alnolio.pitaya.clerk.mvp.contract.MyClerkCardContract;
import com.alnolio.pitaya.clerk.mvp.model.MyClerkCardModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class MyClerkCardModule {

    private MyClerkCardContract.View view;

    public MyClerkCardModule(MyClerkCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyClerkCardContract.View provideMyClerkCardView() {
        return view;
    }

    @ActivityScope
    @Provides
    MyClerkCardContract.Model provideMyClerkCardModel(MyClerkCardModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Uses getContext() rather than an activity getter. The cast throws ClassCastException
        // unless that context is a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getContext());
    }
}
