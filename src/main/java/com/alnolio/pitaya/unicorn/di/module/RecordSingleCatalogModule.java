/*
 * Binds a RecordSingleCatalog screen's view and model for Dagger: the view comes in through the
 * constructor, and the model interface is filled by whatever RecordSingleCatalogModel Dagger
 * builds.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.RecordSingleCatalogModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordSingleCatalogModule {

    private RecordSingleCatalogContract.View view;

    public RecordSingleCatalogModule(RecordSingleCatalogContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    RecordSingleCatalogContract.View provideRecordSingleCatalogView() {
        return view;
    }

    @FragmentScope
    @Provides
    RecordSingleCatalogContract.Model provideRecordSingleCatalogModel(RecordSingleCatalogModel model) {
        return model;
    }
}
