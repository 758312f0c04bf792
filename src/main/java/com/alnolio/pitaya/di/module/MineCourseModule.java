/*
 * Dagger module that keeps the MineCourseContract.View given to its constructor and exposes
 * MineCourseModel as the MineCourseContract.Model interface.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MineCourseContract;
import com.alnolio.pitaya.mvp.model.MineCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MineCourseModule {

    private MineCourseContract.View view;

    public MineCourseModule(MineCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineCourseContract.View provideMineCourseView() {
        return view;
    }

    /**
     * The graph builds MineCourseModel; this only narrows its type.
     */
    @ActivityScope
    @Provides
    MineCourseContract.Model provideMineCourseModel(MineCourseModel model) {
        return model;
    }
}
