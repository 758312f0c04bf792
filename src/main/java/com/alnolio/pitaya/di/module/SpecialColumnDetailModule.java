/*
 * Supplies the special-column detail screen's view, received in the constructor, and binds
 * SpecialColumnDetailModel as that contract's model for an activity-scoped Dagger component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SpecialColumnDetailContract;
import com.alnolio.pitaya.mvp.model.SpecialColumnDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecialColumnDetailModule {

    private SpecialColumnDetailContract.View view;

    public SpecialColumnDetailModule(SpecialColumnDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SpecialColumnDetailContract.View provideSpecialColumnDetailView() {
        return view;
    }

    @ActivityScope
    @Provides
    SpecialColumnDetailContract.Model provideSpecialColumnDetailModel(SpecialColumnDetailModel model) {
        return model;
    }
}
