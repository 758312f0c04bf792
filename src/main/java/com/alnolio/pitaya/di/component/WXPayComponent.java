/*
 * Declares an activity-scoped Dagger component that fills WXPayEntryActivity's injected fields
 * from WexinModule plus the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.wxapi.WXPayEntryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WexinModule.class)
public interface WXPayComponent {
    void inject(WXPayEntryActivity activity);
}
