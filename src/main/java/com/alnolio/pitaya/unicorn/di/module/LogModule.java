/*
 * Holds the LogContract.View handed over at construction and exposes it under fragment scope. It
 * also binds LogModel as the contract Model for the presenter.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.LogContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogModel;

import dagger.Provides;

//通过Module 管理 LogModel MVP的依赖关系
@dagger.Module
public class LogModule {
    private LogContract.View view;

    /**
     * 构建 LogModule时，将 View的实现类 传进来，这样 就可以提供 View的实现类 给Presenter
     *
     * @param view
     */
    public LogModule(LogContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LogContract.View provideLogView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    LogContract.Model provideLogModel(LogModel model) {
        return model;
    }
}
