/*
 * Activity-scoped Dagger component that injects ChangeMobileActivity from ChangeMobileModule, with
 * shared objects reached through its AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ChangeMobileModule;
import com.alnolio.pitaya.mvp.ui.activity.ChangeMobileActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ChangeMobileModule.class, dependencies = AppComponent.class)
public interface ChangeMobileComponent {
    void inject(ChangeMobileActivity activity);
}
