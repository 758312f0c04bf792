/*
 * Binds DailyKnowledgeContract.View to the view passed at construction and
 * DailyKnowledgeContract.Model to the injected DailyKnowledgeModel. Both are under @ActivityScope
 * and both are returned unchanged as contract types.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.DailyKnowledgeContract;
import com.alnolio.pitaya.mvp.model.DailyKnowledgeModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class DailyKnowledgeModule {

    /**
     * Kept for the module's life; every provideDailyKnowledgeView call returns it.
     */
    private DailyKnowledgeContract.View view;

    public DailyKnowledgeModule(DailyKnowledgeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DailyKnowledgeContract.View provideDailyKnowledgeView() {
        return view;
    }

    @ActivityScope
    @Provides
    DailyKnowledgeContract.Model provideDailyKnowledgeModel(DailyKnowledgeModel model) {
        return model;
    }
}
