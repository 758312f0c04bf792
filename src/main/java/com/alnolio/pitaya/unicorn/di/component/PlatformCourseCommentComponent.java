/*
 * Declares an activity-scoped component that injects a PlatformCourseCommentActivity from
 * PlatformCourseCommentModule plus objects exposed by the parent AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.PlatformCourseCommentModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseCommentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PlatformCourseCommentModule.class, dependencies = AppComponent.class)
public interface PlatformCourseCommentComponent {
    void inject(PlatformCourseCommentActivity activity);
}
