/*
 * Binds ExchangeCodeContract.View to the view passed to the constructor and
 * ExchangeCodeContract.Model to the injected ExchangeCodeModel, both under @ActivityScope. Neither
 * provide method changes its value.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;
import com.alnolio.pitaya.mvp.model.ExchangeCodeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ExchangeCodeModule {

    /**
     * Not null-checked here; the view factory's get rejects null.
     */
    private ExchangeCodeContract.View view;

    public ExchangeCodeModule(ExchangeCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExchangeCodeContract.View provideExchangeCodeView() {
        return view;
    }

    @ActivityScope
    @Provides
    ExchangeCodeContract.Model provideExchangeCodeModel(ExchangeCodeModel model) {
        return model;
    }
}
