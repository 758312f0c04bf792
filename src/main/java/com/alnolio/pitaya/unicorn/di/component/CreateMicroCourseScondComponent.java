/*
 * One activity-scoped graph joins CreateMicroCourseScondModule and UpdateAvatorModule with
 * AppComponent and serves two activities. Each inject overload fills the fields of
 * CreateMicroCourseScondActivity or CreateMicroVideoActivity from the same bindings.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.CreateMicroCourseScondModule;
import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroCourseScondActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.CreateMicroVideoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {CreateMicroCourseScondModule.class, UpdateAvatorModule.class}, dependencies = AppComponent.class)
public interface CreateMicroCourseScondComponent {
    void inject(CreateMicroCourseScondActivity activity);
    void inject(CreateMicroVideoActivity activity);
}
