/*
 * Hands the graph the UpdateAvatorContract.View passed to its constructor and binds
 * UpdateAvatorModel as the UpdateAvatorContract.Model, both at ActivityScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdateAvatorContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateAvatorModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdateAvatorModule {

    /**
     * Stored as given; a null is not caught until the view factory's get().
     */
    private UpdateAvatorContract.View view;

    public UpdateAvatorModule(UpdateAvatorContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdateAvatorContract.View provideUpdateAvatorView() {
        return view;
    }

    @ActivityScope
    @Provides
    UpdateAvatorContract.Model provideUpdateAvatorModel(UpdateAvatorModel model) {
        return model;
    }
}
