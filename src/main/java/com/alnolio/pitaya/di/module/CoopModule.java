/*
 * Binds one activity's CoopContract view and model. The view is given to the constructor, and the
 * model contract resolves to the CoopModel injected by the graph.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CoopContract;
import com.alnolio.pitaya.mvp.model.CoopModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CoopModule {

    private CoopContract.View view;

    public CoopModule(CoopContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CoopContract.View provideCoopView() {
        return view;
    }

    /**
     * Exposes the injected CoopModel as CoopContract.Model, so dependents see only the contract
     * type.
     */
    @ActivityScope
    @Provides
    CoopContract.Model provideCoopModel(CoopModel model) {
        return model;
    }
}
