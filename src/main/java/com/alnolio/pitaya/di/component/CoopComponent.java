/*
 * Activity-scoped Dagger component that injects CoopActivity from CoopModule, with app-wide
 * objects coming from AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.CoopModule;
import com.alnolio.pitaya.mvp.ui.activity.CoopActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CoopModule.class, dependencies = AppComponent.class)
public interface CoopComponent {
    void inject(CoopActivity activity);
}
