/*
 * Holds the course-list View passed to its constructor and supplies it on request. It also binds
 * the Model interface to ClerkCourseListModel, which Dagger builds and hands in.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseListContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkCourseListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkCourseListModule {

    private ClerkCourseListContract.View view;

    public ClerkCourseListModule(ClerkCourseListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkCourseListContract.View provideClerkCourseListView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkCourseListContract.Model provideClerkCourseListModel(ClerkCourseListModel model) {
        return model;
    }
}
