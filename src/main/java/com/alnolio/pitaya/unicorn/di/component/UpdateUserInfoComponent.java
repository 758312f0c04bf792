/*
 * Activity-scoped Dagger component that injects UpdateUserInfoActivity from UpdateUserInfoModule
 * plus bindings from AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.UpdateUserInfoModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UpdateUserInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UpdateUserInfoModule.class, dependencies = AppComponent.class)
public interface UpdateUserInfoComponent {
    /**
     * Must precede any use of the activity's injected members.
     */
    void inject(UpdateUserInfoActivity activity);
}
