/*
 * Activity-scoped Dagger component that wires UpdateAvatorActivity from UpdateAvatorModule and an
 * AppComponent dependency.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.UpdateAvatorModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UpdateAvatorActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UpdateAvatorModule.class, dependencies = AppComponent.class)
public interface UpdateAvatorComponent {
    /**
     * Call before the activity uses its injected members.
     */
    void inject(UpdateAvatorActivity activity);
}
