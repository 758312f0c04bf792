/*
 * Dagger component under ActivityScope that merges SpecialColumnCatalogModule and WexinModule with
 * AppComponent's exposed bindings to fill the injected fields of a SpecialColumnCatalogFragment,
 * given an AppComponent when built.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SpecialColumnCatalogModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.fragment.SpecialColumnCatalogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {SpecialColumnCatalogModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface SpecialColumnCatalogComponent {
    void inject(SpecialColumnCatalogFragment fragment);
}
