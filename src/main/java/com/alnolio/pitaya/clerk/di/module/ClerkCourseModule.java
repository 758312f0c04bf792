/*
 * Stores the course View from its constructor and returns it on request. It also binds the Model
 * interface to ClerkCourseModel, which Dagger creates and supplies.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCourseModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkCourseModule {

    private ClerkCourseContract.View view;

    public ClerkCourseModule(ClerkCourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkCourseContract.View provideClerkCourseView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkCourseContract.Model provideClerkCourseModel(ClerkCourseModel model) {
        return model;
    }
}
