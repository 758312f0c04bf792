/*
 * Keeps the bind-search View given to its constructor and supplies it on request. It also binds
 * the Model interface to ClerkBindSearchModel, which Dagger constructs and passes in.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkBindSearchContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkBindSearchModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkBindSearchModule {

    private ClerkBindSearchContract.View view;

    public ClerkBindSearchModule(ClerkBindSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkBindSearchContract.View provideClerkBindSearchView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkBindSearchContract.Model provideClerkBindSearchModel(ClerkBindSearchModel model) {
        return model;
    }
}
