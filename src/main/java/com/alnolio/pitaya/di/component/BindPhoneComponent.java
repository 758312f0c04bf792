/*
 * Activity-scoped Dagger component for BindPhoneActivity. It combines BindPhoneModule with
 * SettingModule's bindings, and it takes app-wide objects from AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.BindPhoneModule;
import com.alnolio.pitaya.di.module.SettingModule;
import com.alnolio.pitaya.mvp.ui.activity.BindPhoneActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {BindPhoneModule.class, SettingModule.class}, dependencies = AppComponent.class)
public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);
}
