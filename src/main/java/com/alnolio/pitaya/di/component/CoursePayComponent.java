/*
 * Activity-scoped Dagger component for CoursePayActivity. It combines CoursePayModule with
 * WexinModule's bindings, and AppComponent supplies the shared objects.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.CoursePayModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.CoursePayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {CoursePayModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface CoursePayComponent {
    void inject(CoursePayActivity activity);
}
