/*
 * Dagger component under ActivityScope that combines ScheduleModule with AppComponent's exposed
 * bindings to fill the injected fields of a ScheduleActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ScheduleModule;
import com.alnolio.pitaya.mvp.ui.activity.ScheduleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ScheduleModule.class, dependencies = AppComponent.class)
public interface ScheduleComponent {
    void inject(ScheduleActivity activity);
}
