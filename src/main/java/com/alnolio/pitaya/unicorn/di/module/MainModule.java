/*
 * Dagger module for the main screen, with three bindings under ActivityScope. It exposes the
 * MainContract view passed in, binds MainModel as MainContract.Model, and builds an RxPermissions
 * on that same view.
 */
package com.alnolio.pitaya.unicorn.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.unicorn.mvp.contract.MainContract;
import com.alnolio.pitaya.unicorn.mvp.model.MainModel;

import dagger.Module;
import dagger.Provides;

/**
 * 企业首页 (/app/MainActivity)
 */
@Module
public class MainModule {

    private MainContract.View view;

    /**
     * The view is the MainActivity itself, which also hosts the permission requests.
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return view;
    }

    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The cast requires the view to be a FragmentActivity; any other implementation throws
        // ClassCastException when RxPermissions is first requested.
        return new RxPermissions((FragmentActivity) view);
    }
}
