/*
 * Fragment-scoped Dagger component shared by PlatformCatalogFragment and
 * GameCourseCatalogFragment. Both are resolved against PlatformCatalogModule and AppComponent.
 * Each overload fills just its own fragment's injected fields, and scoped objects live per
 * component instance.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.unicorn.di.module.PlatformCatalogModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.GameCourseCatalogFragment;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.PlatformCatalogFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = PlatformCatalogModule.class)
public interface PlatformCatalogComponent {
    void inject(PlatformCatalogFragment fragment);
    void inject(GameCourseCatalogFragment fragment);
}
