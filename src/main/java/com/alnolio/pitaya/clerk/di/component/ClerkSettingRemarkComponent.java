/*
 * ActivityScope Dagger component. It combines ClerkSettingRemarkModule with AppComponent's exposed
 * bindings to inject ClerkSettingRemarkActivity.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkSettingRemarkModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkSettingRemarkActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkSettingRemarkModule.class, dependencies = AppComponent.class)
public interface ClerkSettingRemarkComponent {
    /**
     * Scoped bindings are created once per component instance and reused here.
     */
    void inject(ClerkSettingRemarkActivity activity);
}
