/*
 * Holds the course-intro View given to its constructor and supplies it. It also binds the Model
 * interface to ClerkCourseIntroModel, which Dagger builds and passes in.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseIntroContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCourseIntroModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkCourseIntroModule {

    private ClerkCourseIntroContract.View view;

    public ClerkCourseIntroModule(ClerkCourseIntroContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkCourseIntroContract.View provideClerkCourseIntroView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkCourseIntroContract.Model provideClerkCourseIntroModel(ClerkCourseIntroModel model) {
        return model;
    }
}
