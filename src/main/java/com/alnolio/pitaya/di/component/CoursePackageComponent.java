/*
 * Activity-scoped Dagger component that injects CoursePackageActivity from CoursePackageModule,
 * with shared objects reached through its AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.CoursePackageModule;
import com.alnolio.pitaya.mvp.ui.activity.CoursePackageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CoursePackageModule.class, dependencies = AppComponent.class)
public interface CoursePackageComponent {
    void inject(CoursePackageActivity activity);
}
