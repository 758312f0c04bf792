/*
 * Dagger component under ActivityScope that combines SettingModule with AppComponent's exposed
 * bindings to fill the injected fields of a SettingActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SettingModule;
import com.alnolio.pitaya.mvp.ui.activity.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
