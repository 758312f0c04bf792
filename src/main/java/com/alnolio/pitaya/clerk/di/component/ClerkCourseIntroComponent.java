/*
 * Activity-scoped Dagger component whose graph merges two modules, ClerkCourseIntroModule and
 * WexinModule, with AppComponent's exposed bindings. It injects ClerkCourseIntroActivity.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkCourseIntroModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkCourseIntroActivity;
import com.alnolio.pitaya.di.module.WexinModule;

import dagger.Component;

@ActivityScope
@Component(modules = {ClerkCourseIntroModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface ClerkCourseIntroComponent {
    // Both modules feed one graph, so a type bound in both would be rejected by Dagger.
    void inject(ClerkCourseIntroActivity activity);
}
