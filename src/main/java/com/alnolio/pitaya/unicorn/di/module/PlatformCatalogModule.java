/*
 * Dagger module that binds two things under FragmentScope: the PlatformCatalogContract view passed
 * to its constructor, and PlatformCatalogModel as the implementation of
 * PlatformCatalogContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCatalogModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PlatformCatalogModule {

    private PlatformCatalogContract.View view;

    public PlatformCatalogModule(PlatformCatalogContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    PlatformCatalogContract.View providePlatformCatalogView() {
        return view;
    }

    /**
     * Dagger supplies PlatformCatalogModel from its own binding; this method just exposes it as
     * the contract type.
     */
    @FragmentScope
    @Provides
    PlatformCatalogContract.Model providePlatformCatalogModel(PlatformCatalogModel model) {
        return model;
    }
}
