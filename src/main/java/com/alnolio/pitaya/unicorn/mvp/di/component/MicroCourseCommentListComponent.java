/*
 * Declares the activity-scoped Dagger component for the comment list. It is built from
 * MicroCourseCommentListModule with AppComponent as a dependency, and exposes only inject for the
 * activity.
 */
package com.alnolio.pitaya.unicorn.mvp.di.component;

import com.alnolio.pitaya.unicorn.mvp.di.module.MicroCourseCommentListModule;
import com.alnolio.pitaya.unicorn.mvp.mvp.ui.activity.MicroCourseCommentListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MicroCourseCommentListModule.class, dependencies = AppComponent.class)
public interface MicroCourseCommentListComponent {
    /**
     * The only entry point; everything this graph holds reaches the activity through this call.
     */
    void inject(MicroCourseCommentListActivity activity);
}
