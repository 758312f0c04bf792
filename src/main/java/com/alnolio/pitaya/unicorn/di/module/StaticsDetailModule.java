/*
 * Dagger module that keeps the StaticsDetailContract.View handed in at construction. It offers
 * that view, plus an injected StaticsDetailModel as the contract model, at activity scope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.StaticsDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.StaticsDetailModel;

import dagger.Provides;

@dagger.Module
public class StaticsDetailModule {
    private StaticsDetailContract.View view;

    /**
     * 构建StaticsDetailModule时，将View的实现类传进来，这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StaticsDetailModule(StaticsDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StaticsDetailContract.View provideStaticsDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StaticsDetailContract.Model provideStaticsDetailModel(StaticsDetailModel model) {
        // Returns the injected model unchanged, so Dagger must be able to build a
        // StaticsDetailModel by itself.
        return model;
    }
}
