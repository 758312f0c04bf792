/*
 * Supplies the bottom-navigation screen's Dagger graph with the view given at construction and the
 * ClerkMainModel behind its contract, both activity scoped.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkMainContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkMainModel;

import dagger.Module;
import dagger.Provides;

/**
 * 职员首页的底部导航
 */
@Module
public class ClerkMainModule {

    private ClerkMainContract.View view;

    public ClerkMainModule(ClerkMainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkMainContract.View provideClerkMainView() {
        // Returns the same view the constructor received; the module holds no other state.
        return view;
    }

    @ActivityScope
    @Provides
    ClerkMainContract.Model provideClerkMainModel(ClerkMainModel model) {
        return model;
    }
}
