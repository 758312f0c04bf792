/*
 * Activity-scoped Dagger component that takes app-wide bindings from AppComponent, adds the
 * PhoneLoginModule and WexinModule bindings, and fills the injectable fields of
 * PhoneLoginActivity.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.di.module.PhoneLoginModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.PhoneLoginActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {PhoneLoginModule.class, WexinModule.class})

public interface PhoneLoginComponent {
    void inject(PhoneLoginActivity activity);
}
