/*
 * Supplies the view passed to the constructor and binds SplashModel as the splash contract's
 * model, both under the activity scope, for a Dagger component.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.SplashContract;
import com.alnolio.pitaya.mvp.model.SplashModel;

import dagger.Module;
import dagger.Provides;

/**
 * 启动页
 */
@Module
public class SplashModule {

    private SplashContract.View view;

    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashContract.View provideSplashView() {
        return view;
    }

    @ActivityScope
    @Provides
    SplashContract.Model provideSplashModel(SplashModel model) {
        return model;
    }
}
