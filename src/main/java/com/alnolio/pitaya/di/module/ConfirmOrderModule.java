/*
 * Binds one activity's ConfirmOrderContract view and model. The view comes from the constructor
 * argument, and the model contract resolves to the ConfirmOrderModel supplied by the graph.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;
import com.alnolio.pitaya.mvp.model.ConfirmOrderModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfirmOrderModule {

    /**
     * Assigned once in the constructor and returned unchanged by provideConfirmOrderView.
     */
    private ConfirmOrderContract.View view;

    public ConfirmOrderModule(ConfirmOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConfirmOrderContract.View provideConfirmOrderView() {
        return view;
    }

    @ActivityScope
    @Provides
    ConfirmOrderContract.Model provideConfirmOrderModel(ConfirmOrderModel model) {
        return model;
    }
}
