/*
 * Dagger component marked ActivityScope. It combines ClerkAchievementModule with what AppComponent
 * exposes and injects the result into ClerkAchievementActivity.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkAchievementModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkAchievementActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkAchievementModule.class, dependencies = AppComponent.class)
public interface ClerkAchievementComponent {
    void inject(ClerkAchievementActivity activity);
}
