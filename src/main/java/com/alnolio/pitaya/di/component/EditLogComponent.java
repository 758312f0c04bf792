/*
 * Declares the activity-scoped Dagger component that injects EditLogActivity using EditLogModule
 * and the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.EditLogModule;
import com.alnolio.pitaya.mvp.ui.activity.EditLogActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = EditLogModule.class, dependencies = AppComponent.class)
public interface EditLogComponent {
    void inject(EditLogActivity activity);
}
