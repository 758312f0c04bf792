/*
 * Dagger component that injects a RoleChangeActivity from RoleChangeModule and the AppComponent
 * dependency; its ActivityScope bindings get one instance per component instance.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.RoleChangeModule;
import com.alnolio.pitaya.mvp.ui.activity.RoleChangeActivity;

import dagger.Component;

/**
 * 切换身份
 */
@ActivityScope
@Component(modules = RoleChangeModule.class, dependencies = AppComponent.class)
public interface RoleChangeComponent {
    void inject(RoleChangeActivity activity);
}
