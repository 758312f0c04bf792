/*
 * Provides the live list fragment's View from its constructor and binds its Model to an injected
 * LiveListModel, both in fragment scope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveListContract;
import com.alnolio.pitaya.mvp.model.LiveListModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveListModule {

    /**
     * Returned as-is by provideLiveListView.
     */
    private LiveListContract.View view;

    public LiveListModule(LiveListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LiveListContract.View provideLiveListView() {
        return view;
    }

    @FragmentScope
    @Provides
    LiveListContract.Model provideLiveListModel(LiveListModel model) {
        return model;
    }
}
