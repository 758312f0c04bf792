/*
 * ActivityScope Dagger component that resolves ClerkCourseListFragment's dependencies from
 * ClerkCourseListModule plus AppComponent.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseListModule;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkCourseListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkCourseListModule.class, dependencies = AppComponent.class)
public interface ClerkCourseListComponent {
    void inject(ClerkCourseListFragment fragment);
}
