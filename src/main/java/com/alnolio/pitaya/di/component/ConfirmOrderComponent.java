/*
 * Activity-scoped Dagger component for ConfirmOrderActivity. It combines ConfirmOrderModule with
 * WexinModule's bindings, and AppComponent supplies the app-wide objects.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ConfirmOrderModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.ConfirmOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {ConfirmOrderModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface ConfirmOrderComponent {
    void inject(ConfirmOrderActivity activity);
}
