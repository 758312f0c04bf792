/*
 * Supplies the Mine screen's view, taken at construction, and its contract model, backed by
 * ClerkMineModel, to an activity-scoped Dagger component.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkMineContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkMineModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkMineModule {

    private ClerkMineContract.View view;

    public ClerkMineModule(ClerkMineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkMineContract.View provideClerkMineView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkMineContract.Model provideClerkMineModel(ClerkMineModel model) {
        // Binds the concrete model to the contract interface; the ClerkMineModel argument comes
        // from the graph.
        return model;
    }
}
