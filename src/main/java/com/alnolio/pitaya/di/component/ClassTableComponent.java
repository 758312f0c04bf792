/*
 * Activity-scoped Dagger component that injects ClassTableActivity from ClassTableModule, with
 * shared objects reached through its AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ClassTableModule;
import com.alnolio.pitaya.mvp.ui.activity.ClassTableActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ClassTableModule.class, dependencies = AppComponent.class)
public interface ClassTableComponent {
    void inject(ClassTableActivity activity);
}
