/*
 * Holds the course-pay View passed to its constructor and supplies it. It also binds the Model
 * interface to ClerkCoursePayModel, which Dagger builds and passes in.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkCoursePayContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCoursePayModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkCoursePayModule {

    private ClerkCoursePayContract.View view;

    public ClerkCoursePayModule(ClerkCoursePayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkCoursePayContract.View provideClerkCoursePayView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkCoursePayContract.Model provideClerkCoursePayModel(ClerkCoursePayModel model) {
        return model;
    }
}
