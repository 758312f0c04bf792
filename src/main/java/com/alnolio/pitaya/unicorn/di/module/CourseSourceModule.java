/*
 * Binds the course source view and model for a FragmentScope component; the view is passed to the
 * constructor and CourseSourceModel comes from the graph.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;
import com.alnolio.pitaya.unicorn.mvp.model.CourseSourceModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseSourceModule {

    private CourseSourceContract.View view;

    public CourseSourceModule(CourseSourceContract.View view) {
        this.view = view;
    }

    /**
     * Scoped with FragmentScope, so Dagger accepts this module only in a component carrying that
     * same scope.
     */
    @FragmentScope
    @Provides
    CourseSourceContract.View provideCourseSourceView() {
        return view;
    }

    @FragmentScope
    @Provides
    CourseSourceContract.Model provideCourseSourceModel(CourseSourceModel model) {
        return model;
    }
}
