/*
 * Supplies the UpdatePasswordContract.View given at construction and binds UpdatePasswordModel as
 * the UpdatePasswordContract.Model, both under ActivityScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdatePasswordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdatePasswordModule {

    /**
     * Held for the module's life and not null-checked here.
     */
    private UpdatePasswordContract.View view;

    public UpdatePasswordModule(UpdatePasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdatePasswordContract.View provideUpdatePasswordView() {
        return view;
    }

    /**
     * Returns the injected UpdatePasswordModel unchanged, exposed only through its contract type.
     */
    @ActivityScope
    @Provides
    UpdatePasswordContract.Model provideUpdatePasswordModel(UpdatePasswordModel model) {
        return model;
    }
}
