/*
 * Fragment-scoped Dagger component for CaseLibraryFragment, combining CaseLibraryModule bindings
 * with AppComponent's exposed objects. The fragment's injected fields stay unset until inject
 * runs.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.CaseLibraryModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.CaseLibraryFragment;

import dagger.Component;

/**
 * 案例库的组件
 */
@FragmentScope
@Component(dependencies = AppComponent.class,modules = CaseLibraryModule.class)
public interface CaseLibraryComponent {
    void inject(CaseLibraryFragment fragment);
}
