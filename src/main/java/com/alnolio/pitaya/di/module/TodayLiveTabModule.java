/*
 * Dagger module for the today-live tab. It keeps the View handed to its constructor and binds both
 * that View and the injected TodayLiveTabModel to their contract types in fragment scope.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.mvp.contract.TodayLiveTabContract;
import com.alnolio.pitaya.mvp.model.TodayLiveTabModel;

import dagger.Provides;

/**
 * 今日直播
 */
@dagger.Module
public class TodayLiveTabModule {

    private TodayLiveTabContract.View view;

    public TodayLiveTabModule(TodayLiveTabContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    TodayLiveTabContract.View provideTodayLiveTabView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    TodayLiveTabContract.Model provideTodayLiveTabModel(TodayLiveTabModel model) {
        return model;
    }
}
