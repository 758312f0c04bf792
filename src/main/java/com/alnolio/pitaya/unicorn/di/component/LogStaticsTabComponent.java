/*
 * Fragment-scoped Dagger component that injects LogStaticsTabFragment. It takes bindings from
 * LogStaticsTabModule and shared objects from AppComponent, built through the generated builder.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.LogStaticsTabModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogStaticsTabFragment;

import dagger.Component;

/**
 * 统计
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = LogStaticsTabModule.class)
public interface LogStaticsTabComponent {
    void inject(LogStaticsTabFragment fragment);
}
