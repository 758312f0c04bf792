/*
 * Dagger module for the trade course screen. It holds the view passed to its constructor and binds
 * the Model contract to TradeCourseModel, both under activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TradeCourseContract;
import com.alnolio.pitaya.mvp.model.TradeCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class TradeCourseModule {

    private TradeCourseContract.View view;

    public TradeCourseModule(TradeCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TradeCourseContract.View provideTradeCourseView() {
        return view;
    }

    @ActivityScope
    @Provides
    TradeCourseContract.Model provideTradeCourseModel(TradeCourseModel model) {
        return model;
    }
}
