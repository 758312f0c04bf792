/*
 * Activity-scoped Dagger component that injects LogStatisticsActivity from LogStatisticsModule and
 * AppComponent, assembled with the default generated builder.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.LogStatisticsModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LogStatisticsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LogStatisticsModule.class)
public interface LogStatisticsComponent {
    void inject(LogStatisticsActivity activity);
}
