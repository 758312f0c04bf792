/*
 * Activity-scoped Dagger component that resolves ClerkScheduleFragment's dependencies from
 * ClerkScheduleModule and AppComponent.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkScheduleModule;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkScheduleFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkScheduleModule.class, dependencies = AppComponent.class)
public interface ClerkScheduleComponent {
    void inject(ClerkScheduleFragment fragment);
}
