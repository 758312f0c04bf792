/*
 * Provides the UpdateUserInfoContract.View given to its constructor and binds UpdateUserInfoModel
 * as the UpdateUserInfoContract.Model, both at ActivityScope.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateUserInfoModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdateUserInfoModule {

    private UpdateUserInfoContract.View view;

    public UpdateUserInfoModule(UpdateUserInfoContract.View view) {
        this.view = view;
    }

    /**
     * Scoped bindings like these require the installing component to carry ActivityScope.
     */
    @ActivityScope
    @Provides
    UpdateUserInfoContract.View provideUpdateUserInfoView() {
        return view;
    }

    @ActivityScope
    @Provides
    UpdateUserInfoContract.Model provideUpdateUserInfoModel(UpdateUserInfoModel model) {
        return model;
    }
}
