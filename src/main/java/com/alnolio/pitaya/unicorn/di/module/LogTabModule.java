/*
 * Dagger module that offers two bindings at fragment scope. It exposes the view given to its
 * constructor as LogTabContract.View, and an injected LogTabModel as LogTabContract.Model, so a
 * presenter can depend only on the contract types.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.mvp.contract.LogTabContract;
import com.alnolio.pitaya.unicorn.mvp.model.LogTabModel;

import dagger.Provides;

@dagger.Module
public class LogTabModule {
    private LogTabContract.View  view;

    public LogTabModule(LogTabContract.View  view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LogTabContract.View provideLogTabView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    LogTabContract.Model provideLogTabModel(LogTabModel model) {
        return model;
    }
}
