/*
 * Activity-scoped Dagger component that injects UpdatePasswordActivity using UpdatePasswordModule
 * and AppComponent's exposed bindings.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.UpdatePasswordModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UpdatePasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UpdatePasswordModule.class, dependencies = AppComponent.class)
public interface UpdatePasswordComponent {
    /**
     * Injected fields become usable only after this call.
     */
    void inject(UpdatePasswordActivity activity);
}
