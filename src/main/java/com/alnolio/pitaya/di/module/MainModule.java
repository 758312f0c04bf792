/*
 * Provides the main screen's View from its constructor and binds its Model to an injected
 * MainModel, both held once per activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.MainContract;
import com.alnolio.pitaya.mvp.model.MainModel;

import dagger.Module;
import dagger.Provides;

/**
 * 个人首页的底部导航
 */
@Module
public class MainModule {

    /**
     * Set only by the constructor; provideMainView returns this reference unchanged.
     */
    private MainContract.View view;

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
}
