/*
 * Activity-scoped Dagger component that injects ClassDetailActivity from ClassDetailModule, with
 * shared objects reached through its AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ClassDetailModule;
import com.alnolio.pitaya.mvp.ui.activity.ClassDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ClassDetailModule.class, dependencies = AppComponent.class)
public interface ClassDetailComponent {
    void inject(ClassDetailActivity activity);
}
