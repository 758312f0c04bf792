/*
 * Supplies the settings screen's view, its model and an RxPermissions object, all under
 * @ActivityScope; the RxPermissions is built from the stored view's context.
 */
package com.alnolio.pitaya.unicorn.di.module;

import android.support.v4.app.FragmentActivity;

import com.alnolio.pitaya.unicorn.mvp.contract.SettingContract;
import com.alnolio.pitaya.unicorn.mvp.model.SettingModel;
import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

    private SettingContract.View view;

    public SettingModule(SettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingContract.View provideSettingView() {
        return view;
    }

    @ActivityScope
    @Provides
    SettingContract.Model provideSettingModel(SettingModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // The view's context must be a FragmentActivity, otherwise this cast throws
        // ClassCastException; each call creates a new RxPermissions.
        return new RxPermissions((FragmentActivity) view.getContext());
    }
}
