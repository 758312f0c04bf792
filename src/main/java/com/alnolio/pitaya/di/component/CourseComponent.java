/*
 * Dagger component that injects a CourseFragment, taking bindings from CourseModule and from the
 * AppComponent it depends on, under ActivityScope.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.CourseModule;
import com.alnolio.pitaya.mvp.ui.fragment.CourseFragment;

import dagger.Component;

/**
 * 课程component
 */

@ActivityScope
@Component(modules = CourseModule.class, dependencies = AppComponent.class)
public interface CourseComponent {
    void inject(CourseFragment fragment);
}
