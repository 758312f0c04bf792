/*
 * Dagger module that stores the NicknameSettingContract.View handed to its constructor and binds
 * NicknameSettingModel as the NicknameSettingContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;
import com.alnolio.pitaya.mvp.model.NicknameSettingModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class NicknameSettingModule {

    private NicknameSettingContract.View view;

    public NicknameSettingModule(NicknameSettingContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor's view as is; activity scope means one component reuses it.
     */
    @ActivityScope
    @Provides
    NicknameSettingContract.View provideNicknameSettingView() {
        return view;
    }

    @ActivityScope
    @Provides
    NicknameSettingContract.Model provideNicknameSettingModel(NicknameSettingModel model) {
        return model;
    }
}
