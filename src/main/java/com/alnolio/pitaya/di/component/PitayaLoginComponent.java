/*
 * Dagger component under ActivityScope that merges PitayaLoginModule, WexinModule and
 * SelectCompanyModule with AppComponent's exposed bindings; one built instance can inject either a
 * LoginActivity or a FindPasswordActivity, so both draw on the same three modules.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.PitayaLoginModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.FindPasswordActivity;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.wxapi.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {PitayaLoginModule.class, WexinModule.class, SelectCompanyModule.class}, dependencies = AppComponent.class)
public interface PitayaLoginComponent {
    void inject(LoginActivity activity);
    void inject(FindPasswordActivity activity);
}
