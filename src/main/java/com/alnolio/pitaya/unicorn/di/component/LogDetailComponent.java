/*
 * Activity-scoped Dagger component wiring LogDetailActivity's injected fields from LogDetailModule
 * and the app-wide AppComponent, built with Dagger's generated builder.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.LogDetailModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LogDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LogDetailModule.class)
public interface LogDetailComponent {
    void inject(LogDetailActivity logDetailActivity);
}
