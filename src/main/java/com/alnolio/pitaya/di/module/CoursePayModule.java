/*
 * Binds CoursePayContract.View to the constructor's view and CoursePayContract.Model to the
 * injected CoursePayModel, both under @ActivityScope. Neither provide method changes its value.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePayContract;
import com.alnolio.pitaya.mvp.model.CoursePayModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CoursePayModule {

    /**
     * Not checked for null here; the view factory's get rejects null.
     */
    private CoursePayContract.View view;

    public CoursePayModule(CoursePayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CoursePayContract.View provideCoursePayView() {
        return view;
    }

    @ActivityScope
    @Provides
    CoursePayContract.Model provideCoursePayModel(CoursePayModel model) {
        return model;
    }
}
