/*
 * Supplies the SettingRemark screen's view, kept from construction, and the
 * ClerkSettingRemarkModel that backs its contract, each shared within an activity-scoped
 * component.
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.ClerkSettingRemarkContract;
import com.alnolio.pitaya.clerk.mvp.model.ClerkSettingRemarkModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ClerkSettingRemarkModule {

    private ClerkSettingRemarkContract.View view;

    public ClerkSettingRemarkModule(ClerkSettingRemarkContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClerkSettingRemarkContract.View provideClerkSettingRemarkView() {
        return view;
    }

    @ActivityScope
    @Provides
    ClerkSettingRemarkContract.Model provideClerkSettingRemarkModel(ClerkSettingRemarkModel model) {
        // Binds the concrete model to the contract; the module itself creates nothing.
        return model;
    }
}
