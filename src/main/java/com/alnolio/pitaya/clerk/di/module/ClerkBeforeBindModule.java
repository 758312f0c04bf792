/*
 * Holds the before-bind View passed to its constructor and supplies it. It also binds the Model
 * interface to ClerkBeforeBindModel, which Dagger builds and hands in.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkBeforeBindContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkBeforeBindModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkBeforeBindModule {

    private ClerkBeforeBindContract.View view;

    public ClerkBeforeBindModule(ClerkBeforeBindContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkBeforeBindContract.View provideClerkBeforeBindView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkBeforeBindContract.Model provideClerkBeforeBindModel(ClerkBeforeBindModel model) {
        return model;
    }
}
