/*
 * Binds a RecommendedTeacherContract.View passed in at construction and exposes the concrete
 * RecommendedTeacherModel as RecommendedTeacherContract.Model. Each binding is kept once per
 * activity-scoped component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RecommendedTeacherContract;
import com.alnolio.pitaya.mvp.model.RecommendedTeacherModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RecommendedTeacherModule {

    /**
     * Assigned only in the constructor; a null here surfaces when the view factory's get() runs.
     */
    private RecommendedTeacherContract.View view;

    public RecommendedTeacherModule(RecommendedTeacherContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecommendedTeacherContract.View provideRecommendedTeacherView() {
        return view;
    }

    /**
     * Returns the injected model unchanged, so both types resolve to one object within a scoped
     * component.
     */
    @ActivityScope
    @Provides
    RecommendedTeacherContract.Model provideRecommendedTeacherModel(RecommendedTeacherModel model) {
        return model;
    }
}
