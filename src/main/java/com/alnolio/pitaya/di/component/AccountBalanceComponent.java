/*
 * Dagger component that injects AccountBalanceActivity with activity-scoped objects from
 * AccountBalanceModule and WexinModule, and takes shared app objects from AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.AccountBalanceModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.AccountBalanceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {AccountBalanceModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface AccountBalanceComponent {
    void inject(AccountBalanceActivity activity);
}
