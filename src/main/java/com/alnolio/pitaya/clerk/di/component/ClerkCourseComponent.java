/*
 * Dagger component under ActivityScope that combines ClerkCourseModule and AppComponent to inject
 * ClerkCourseFragment.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseModule;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkCourseFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkCourseModule.class, dependencies = AppComponent.class)
public interface ClerkCourseComponent {
    void inject(ClerkCourseFragment fragment);
}
