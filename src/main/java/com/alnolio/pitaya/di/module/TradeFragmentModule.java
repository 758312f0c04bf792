/*
 * Dagger module for the trade fragment contract. It keeps the view given at construction and binds
 * the Model contract to TradeFragmentModel, both marked with activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;
import com.alnolio.pitaya.mvp.model.TradeFragmentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TradeFragmentModule {

    private TradeFragmentContract.View view;

    public TradeFragmentModule(TradeFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TradeFragmentContract.View provideTradeFragmentView() {
        return view;
    }

    @ActivityScope
    @Provides
    TradeFragmentContract.Model provideTradeFragmentModel(TradeFragmentModel model) {
        return model;
    }
}
