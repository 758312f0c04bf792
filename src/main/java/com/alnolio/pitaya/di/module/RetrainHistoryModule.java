/*
 * Binds a RetrainHistoryContract.View passed in at construction and exposes the concrete
 * RetrainHistoryModel as RetrainHistoryContract.Model, each kept once per activity-scoped
 * component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RetrainHistoryContract;
import com.alnolio.pitaya.mvp.model.RetrainHistoryModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RetrainHistoryModule {

    /**
     * Assigned only in the constructor; a null is caught later by the view factory's get().
     */
    private RetrainHistoryContract.View view;

    public RetrainHistoryModule(RetrainHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RetrainHistoryContract.View provideRetrainHistoryView() {
        return view;
    }

    /**
     * Returns the injected model unchanged, so the contract binding and the concrete object
     * coincide within one scoped component.
     */
    @ActivityScope
    @Provides
    RetrainHistoryContract.Model provideRetrainHistoryModel(RetrainHistoryModel model) {
        return model;
    }
}
