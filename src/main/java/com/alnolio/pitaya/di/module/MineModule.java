/*
 * Supplies the Mine screen's bindings: the view given to the constructor, and MineContract.Model
 * bound to a MineModel that Dagger builds through its injectable constructor.
 */
package com.alnolio.pitaya.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.mvp.contract.MineContract;
import com.alnolio.pitaya.mvp.model.MineModel;

import dagger.Module;
import dagger.Provides;

/**
 * 我的module
 */
@Module
public class MineModule {

    private MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineContract.View provideMineView() {
        return view;
    }

    @ActivityScope
    @Provides
    MineContract.Model provideMineModel(MineModel model) {
        return model;
    }
}
