/*
 * Supplies the course screen's bindings: the view given to the constructor, and
 * CourseContract.Model bound to a CourseModel that Dagger constructs itself.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.CourseContract;
import com.alnolio.pitaya.mvp.model.CourseModel;

import dagger.Module;
import dagger.Provides;

/**
 * 课程
 */

@Module
public class CourseModule {

    private CourseContract.View view;

    public CourseModule(CourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseContract.View provideCourseView() {
        return view;
    }

    @ActivityScope
    @Provides
    CourseContract.Model provideCourseModel(CourseModel model) {
        return model;
    }
}
