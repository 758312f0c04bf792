/*
 * Dagger component under ActivityScope that combines NicknameSettingModule with AppComponent's
 * exposed bindings to fill the injected fields of a NicknameSettingActivity, built per activity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.NicknameSettingModule;
import com.alnolio.pitaya.mvp.ui.activity.NicknameSettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NicknameSettingModule.class, dependencies = AppComponent.class)
public interface NicknameSettingComponent {
    void inject(NicknameSettingActivity activity);
}
