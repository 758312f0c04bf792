/*
 * Holds the LogStatisticsContract.View passed to the constructor and offers it under activity
 * scope. It also supplies LogStatisticsModel as the contract Model, so the presenter gets both
 * through their contract types.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.LogStatisticsContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogStatisticsModel;

import dagger.Provides;

@dagger.Module
public class LogStatisticsModule {
    private LogStatisticsContract.View view;

    /**
     * 构建 LogStatisticsModule时，将 View的实现类 传进来，这样 就可以提供 View的实现类 给
     *
     * @param view
     */
    public LogStatisticsModule(LogStatisticsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LogStatisticsContract.View provideLogStatisticsView() {
        return view;
    }

    @ActivityScope
    @Provides
    LogStatisticsContract.Model provideLogStatisticsModel(LogStatisticsModel model) {
        return model;
    }
}
