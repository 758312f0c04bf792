/*
 * Supplies the Schedule screen's view, given at construction, and its ClerkScheduleModel-backed
 * contract model to an activity-scoped Dagger component.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkScheduleContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkScheduleModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkScheduleModule {

    private ClerkScheduleContract.View view;

    public ClerkScheduleModule(ClerkScheduleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkScheduleContract.View provideClerkScheduleView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkScheduleContract.Model provideClerkScheduleModel(ClerkScheduleModel model) {
        // Exposes the concrete model under the contract interface; the argument itself comes from
        // the graph.
        return model;
    }
}
