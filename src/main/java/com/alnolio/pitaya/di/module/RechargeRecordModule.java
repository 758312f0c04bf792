/*
 * Binds a RechargeRecordContract.View passed in at construction and exposes the concrete
 * RechargeRecordModel as RechargeRecordContract.Model, each kept once per activity-scoped
 * component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;
import com.alnolio.pitaya.mvp.model.RechargeRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RechargeRecordModule {

    /**
     * Set only by the constructor; a null is not caught until the view factory's get() runs.
     */
    private RechargeRecordContract.View view;

    public RechargeRecordModule(RechargeRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeRecordContract.View provideRechargeRecordView() {
        return view;
    }

    /**
     * Returns the injected model unchanged, so the contract binding and the concrete object
     * coincide within one scoped component.
     */
    @ActivityScope
    @Provides
    RechargeRecordContract.Model provideRechargeRecordModel(RechargeRecordModel model) {
        return model;
    }
}
