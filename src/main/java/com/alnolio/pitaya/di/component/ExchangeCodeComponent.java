/*
 * Declares an activity-scoped Dagger component that injects ExchangeCodeActivity from
 * ExchangeCodeModule, depending on AppComponent for app-level objects.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ExchangeCodeModule;
import com.alnolio.pitaya.mvp.ui.activity.ExchangeCodeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ExchangeCodeModule.class, dependencies = AppComponent.class)
public interface ExchangeCodeComponent {
    void inject(ExchangeCodeActivity activity);
}
