/*
 * Fragment-scoped Dagger component that injects SourceListFragment from SourceListModule and
 * WexinModule, with an AppComponent supplied as a dependency when it is built.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.unicorn.di.module.SourceListModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.SourceListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = {SourceListModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface SourceListComponent {
    // FragmentScope bindings delivered here live as long as this component instance.
    void inject(SourceListFragment fragment);
}
