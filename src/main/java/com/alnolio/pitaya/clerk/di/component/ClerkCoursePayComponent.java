/*
 * Dagger component marked ActivityScope. It injects ClerkCoursePayFragment from
 * ClerkCoursePayModule and the AppComponent dependency.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkCoursePayModule;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkCoursePayFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkCoursePayModule.class, dependencies = AppComponent.class)
public interface ClerkCoursePayComponent {
    void inject(ClerkCoursePayFragment fragment);
}
