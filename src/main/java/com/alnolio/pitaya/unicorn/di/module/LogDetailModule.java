/*
 * Holds the LogDetailContract.View passed in at construction and offers it under activity scope.
 * It also supplies LogDetailModel under its contract Model type to the presenter.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.mvp.contract.LogDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogDetailModel;

import dagger.Provides;

@dagger.Module
public class LogDetailModule {
    private LogDetailContract.View view;

    /**
     * 构建 LogDetailModule时，将 View的实现类 传进来，这样 就可以提供 View的实现类 给
     *
     * @param view
     */
    public LogDetailModule(LogDetailContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    LogDetailContract.View provideLogDetailView() {
        return view;
    }

    /**
     * The graph builds the LogDetailModel, and this method hands it back unchanged as the contract
     * type.
     */
    @ActivityScope
    @Provides
    LogDetailContract.Model provideLogDetailModel(LogDetailModel model) {
        return model;
    }
}
