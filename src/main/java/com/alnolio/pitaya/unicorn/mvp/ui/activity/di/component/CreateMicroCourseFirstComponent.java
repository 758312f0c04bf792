/*
 * Declares an activity-scoped Dagger component that combines the micro course first-step module
 * and the UpdateAvatorModule with objects from the application's AppComponent, and offers one
 * method that injects CreateMicroCourseFirstActivity.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.di.component;

import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroCourseFirstActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.di.module.CreateMicroCourseFirstModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {CreateMicroCourseFirstModule.class, UpdateAvatorModule.class}, dependencies = AppComponent.class)
public interface CreateMicroCourseFirstComponent {
    void inject(CreateMicroCourseFirstActivity activity);
}
