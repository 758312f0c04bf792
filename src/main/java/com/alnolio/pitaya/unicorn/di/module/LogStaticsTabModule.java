/*
 * Holds the LogStaticsTabContract.View given at construction and provides it under fragment scope.
 * It also binds LogStaticsTabModel as the contract Model, so the presenter receives both through
 * their contract types.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.LogStaticsTabContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogStaticsTabModel;

import dagger.Provides;

@dagger.Module
public class LogStaticsTabModule {
    private LogStaticsTabContract.View view;

    /**
     * 构建 LogStaticsTabModule时，将 View的实现类 传进来，这样 就可以提供 View的实现类 给。
     *
     * @param view
     */
    public LogStaticsTabModule(LogStaticsTabContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LogStaticsTabContract.View provideLogStaticsTabView() {
        return view;
    }

    @FragmentScope
    @Provides
    LogStaticsTabContract.Model provideLogStaticsTabModel(LogStaticsTabModel model) {
        return model;
    }
}
