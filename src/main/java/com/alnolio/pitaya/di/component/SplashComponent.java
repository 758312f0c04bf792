/*
 * Dagger component under ActivityScope that combines SplashModule with AppComponent's exposed
 * bindings to fill the injected fields of a SplashActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.SplashModule;
import com.alnolio.pitaya.mvp.ui.activity.SplashActivity;

import dagger.Component;

/**
 * 启动页
 */
@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
