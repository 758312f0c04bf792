/*
 * Fragment-scoped Dagger component that injects LogFragment, resolving dependencies from LogModule
 * first and AppComponent's provision methods.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.LogModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogFragment;

import dagger.Component;

/**
 * 日志
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = LogModule.class)
public interface LogComponent {
    void inject(LogFragment fragment);
}
