/*
 * Binds CoursePackageFragmentContract.View to the constructor argument and
 * CoursePackageFragmentContract.Model to the injected CoursePackageFragmentModel. Both are under
 * @ActivityScope and both are returned unchanged.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoursePackageFragmentContract;
import com.alnolio.pitaya.mvp.model.CoursePackageFragmentModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CoursePackageFragmentModule {

    /**
     * Held for the module's life and returned by every provideCoursePackageFragmentView call.
     */
    private CoursePackageFragmentContract.View view;

    public CoursePackageFragmentModule(CoursePackageFragmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CoursePackageFragmentContract.View provideCoursePackageFragmentView() {
        return view;
    }

    @ActivityScope
    @Provides
    CoursePackageFragmentContract.Model provideCoursePackageFragmentModel(CoursePackageFragmentModel model) {
        return model;
    }
}
