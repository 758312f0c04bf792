/*
 * Binds CourseListContract.View to the view given at construction and CourseListContract.Model to
 * the injected CourseListModel, both under @ActivityScope. Each provide method returns its field
 * or argument unchanged.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CourseListContract;
import com.alnolio.pitaya.mvp.model.CourseListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseListModule {

    private CourseListContract.View view;

    public CourseListModule(CourseListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseListContract.View provideCourseListView() {
        return view;
    }

    @ActivityScope
    @Provides
    CourseListContract.Model provideCourseListModel(CourseListModel model) {
        return model;
    }
}
