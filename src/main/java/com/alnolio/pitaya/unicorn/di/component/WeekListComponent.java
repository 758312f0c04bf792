/*
 * Activity-scoped Dagger component for WeekListActivity. It combines WeekListModule bindings with
 * AppComponent's exposed objects and is created through the generated builder.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.unicorn.di.module.WeekListModule;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.WeekListActivity;

import dagger.Component;

/**
 * description: 周学习计划组件
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WeekListModule.class)
public interface WeekListComponent {

    void inject(WeekListActivity activity);
}
