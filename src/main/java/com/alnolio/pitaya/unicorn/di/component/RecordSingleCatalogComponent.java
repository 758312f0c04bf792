/*
 * Declares a fragment-scoped component that fills a RecordSingleCatalogFragment's injected fields
 * from RecordSingleCatalogModule plus objects exposed by the parent AppComponent.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.RecordSingleCatalogModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.RecordSingleCatalogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = RecordSingleCatalogModule.class, dependencies = AppComponent.class)
public interface RecordSingleCatalogComponent {
    void inject(RecordSingleCatalogFragment fragment);
}
