/*
 * Fragment-scoped Dagger component for LogTabFragment, resolving its dependencies from
 * LogTabModule and the objects AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.LogTabModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.LogTabFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = LogTabModule.class)
public interface LogTabComponent {
    void inject(LogTabFragment fragment);
}
