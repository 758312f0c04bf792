/*
 * Binds CoursePackageContract.View to the view passed to the constructor and
 * CoursePackageContract.Model to the injected CoursePackageModel under @ActivityScope. The module
 * adds no logic beyond returning these values as the contract types.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePackageContract;
import com.alnolio.pitaya.mvp.model.CoursePackageModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CoursePackageModule {

    private CoursePackageContract.View view;

    public CoursePackageModule(CoursePackageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CoursePackageContract.View provideCoursePackageView() {
        return view;
    }

    @ActivityScope
    @Provides
    CoursePackageContract.Model provideCoursePackageModel(CoursePackageModel model) {
        return model;
    }
}
