/*
 * Declares the activity-scoped Dagger component that injects HomeActivity from HomeModule, with
 * AppComponent providing app-wide dependencies.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.HomeModule;
import com.alnolio.pitaya.mvp.ui.activity.HomeActivity;

import dagger.Component;

/**
 * 个人首页
 */
@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeActivity activity);
}
