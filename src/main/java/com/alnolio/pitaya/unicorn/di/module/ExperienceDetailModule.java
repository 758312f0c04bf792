/*
 * Binds the experience detail view and model for an ActivityScope component; the caller constructs
 * the module with the view, and ExperienceDetailModel comes from the graph.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ExperienceDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.ExperienceDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ExperienceDetailModule {

    /**
     * Returned unchanged by provideExperienceDetailView; the view factory throws if it is null.
     */
    private ExperienceDetailContract.View view;

    public ExperienceDetailModule(ExperienceDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExperienceDetailContract.View provideExperienceDetailView() {
        return view;
    }

    /**
     * Narrows ExperienceDetailModel to the contract interface for consumers.
     */
    @ActivityScope
    @Provides
    ExperienceDetailContract.Model provideExperienceDetailModel(ExperienceDetailModel model) {
        return model;
    }
}
