/*
 * Feeds the clerk home screen's Dagger graph with three things: the view passed to the
 * constructor, the contract model backed by ClerkHomeModel, and an RxPermissions bound to the
 * view's activity. Each is kept once per activity-scoped component.
 */
package com.alnolio.pitaya.clerk.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkHomeContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkHomeModel;

import dagger.Module;
import dagger.Provides;

/**
 * 职员首页
 */
@Module
public class ClerkHomeModule {

    private ClerkHomeContract.View view;

    public ClerkHomeModule(ClerkHomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkHomeContract.View provideClerkHomeView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkHomeContract.Model provideClerkHomeModel(ClerkHomeModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The cast throws ClassCastException unless getActivity() returns a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
