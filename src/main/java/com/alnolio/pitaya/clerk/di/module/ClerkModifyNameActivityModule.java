/*
 * Supplies the view handed to the constructor and the ClerkModifyNameActivityModel as its contract
 * model, each once per activity-scoped component.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkModifyNameActivityContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkModifyNameActivityModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkModifyNameActivityModule {

    private ClerkModifyNameActivityContract.View view;

    public ClerkModifyNameActivityModule(ClerkModifyNameActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkModifyNameActivityContract.View provideClerkModifyNameActivityView() {
        // This is the same instance the constructor stored; a null passed in only surfaces when
        // the factory's null check runs.
        return view;
    }

    @ActivityScope
    @Provides
    ClerkModifyNameActivityContract.Model provideClerkModifyNameActivityModel(ClerkModifyNameActivityModel model) {
        return model;
    }
}
