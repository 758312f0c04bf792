/*
 * Feeds the home screen's Dagger graph from the View passed to the constructor. Every binding here
 * is held once per activity scope. The permission helper is built from that View's activity, so
 * the View must already be attached when the helper is first requested.
 */
package com.alnolio.pitaya.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.contract.HomeContract;
import com.alnolio.pitaya.mvp.model.HomeModel;
import com.alnolio.pitaya.mvp.ui.adapter.CouponSmallAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * 个人首页
 */
@Module
public class HomeModule {

    /**
     * Set only by the constructor; every provider that needs the screen reads this reference.
     */
    private HomeContract.View view;

    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeContract.View provideHomeView() {
        return view;
    }

    @ActivityScope
    @Provides
    HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The cast assumes getActivity() returns a FragmentActivity; any other activity type
        // throws ClassCastException when this binding is first requested.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    /**
     * The new-user coupon list shown in the gift dialogs.
     */
    @ActivityScope
    @Provides
    CouponSmallAdapter provideCouponSmallAdapter() {
        return new CouponSmallAdapter();
    }
}
