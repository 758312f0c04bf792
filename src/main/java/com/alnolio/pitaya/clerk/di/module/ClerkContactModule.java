/*
 * Stores the contact View from its constructor and returns it on request. It also binds the Model
 * interface to ClerkContactModel, which Dagger creates and supplies.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkContactContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkContactModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkContactModule {

    private ClerkContactContract.View view;

    public ClerkContactModule(ClerkContactContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkContactContract.View provideClerkContactView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkContactContract.Model provideClerkContactModel(ClerkContactModel model) {
        return model;
    }
}
