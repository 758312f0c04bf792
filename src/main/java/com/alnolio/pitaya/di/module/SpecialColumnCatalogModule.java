/*
 * Supplies the special-column catalog screen's view, passed into the constructor, and binds
 * SpecialColumnCatalogModel as that contract's model for an activity-scoped Dagger component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;
import com.alnolio.pitaya.mvp.model.SpecialColumnCatalogModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialColumnCatalogModule {

    private SpecialColumnCatalogContract.View view;

    public SpecialColumnCatalogModule(SpecialColumnCatalogContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SpecialColumnCatalogContract.View provideSpecialColumnCatalogView() {
        return view;
    }

    @ActivityScope
    @Provides
    SpecialColumnCatalogContract.Model provideSpecialColumnCatalogModel(SpecialColumnCatalogModel model) {
        return model;
    }
}
