/*
 * Activity-scoped Dagger component that takes app-wide bindings from AppComponent, adds the
 * LoginModule and WexinModule bindings, and fills the injectable fields of WXEntryActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.LoginModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.wxapi.WXEntryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {LoginModule.class, WexinModule.class})

public interface LoginComponent {
    void inject(WXEntryActivity activity);
}
