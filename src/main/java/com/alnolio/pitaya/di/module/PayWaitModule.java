/*
 * Binds a PayWaitContract.View passed in at construction and exposes the concrete PayWaitModel as
 * PayWaitContract.Model, each kept once per activity-scoped component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PayWaitContract;
import com.alnolio.pitaya.mvp.model.PayWaitModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PayWaitModule {

    /**
     * Set only by the constructor; a null here only fails when the view factory's get() runs.
     */
    private PayWaitContract.View view;

    public PayWaitModule(PayWaitContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayWaitContract.View providePayWaitView() {
        return view;
    }

    @ActivityScope
    @Provides
    PayWaitContract.Model providePayWaitModel(PayWaitModel model) {
        return model;
    }
}
