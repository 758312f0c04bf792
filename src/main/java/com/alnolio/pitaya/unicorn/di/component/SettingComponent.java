/*
 * Dagger component for UnicornSettingActivity, built on an AppComponent instance and drawing its
 * bindings from SettingModule and WexinModule as well.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.unicorn.di.module.SettingModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornSettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {SettingModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface SettingComponent {
    // Fills the activity's injected members, so call it before any of them is read.
    void inject(UnicornSettingActivity activity);
}
