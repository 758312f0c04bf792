/*
 * Declares the fragment-scoped Dagger component for LiveListFragment, built on LiveListModule and
 * depending on AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.LiveListModule;
import com.alnolio.pitaya.mvp.ui.fragment.LiveListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = LiveListModule.class, dependencies = AppComponent.class)
public interface LiveListComponent {
    void inject(LiveListFragment fragment);
}
