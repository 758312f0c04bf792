/*
 * Declares a per-activity Dagger component over ApplicationComponent that uses DownloadModule and
 * RxEventModule bindings to fill SettingActivity's injectable members.
 */
package com.alnolio.pitaya.internal.di.component.base;

import com.alnolio.data.config.PerActivity;
import com.alnolio.pitaya.internal.di.module.base.DownloadModule;
import com.alnolio.pitaya.internal.di.module.base.RxEventModule;
import com.alnolio.pitaya.view.activity.mine.SettingActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {DownloadModule.class, RxEventModule.class})
public interface DownloadComponent {
    void inject(SettingActivity settingActivity);

}
