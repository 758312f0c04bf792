/*
 * Declares the activity-scoped component that injects SettingRemarkActivity using bindings exposed
 * by ApplicationComponent and those of ClerkContactModule; DaggerRemarkComponent implements it and
 * must be built with an ApplicationComponent.
 */
package com.alnolio.pitaya.internal.di.component.clerk;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.clerk.chat.SettingRemarkActivity;
import com.alnolio.pitaya.internal.di.component.base.ApplicationComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkContactModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = ClerkContactModule.class)
public interface RemarkComponent {

    void inject(SettingRemarkActivity settingRemarkActivity);
}
