/*
 * Dagger module that stores the PayFinishContract.View given to its constructor and binds
 * PayFinishModel as PayFinishContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PayFinishContract;
import com.alnolio.pitaya.mvp.model.PayFinishModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PayFinishModule {

    private PayFinishContract.View view;

    public PayFinishModule(PayFinishContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayFinishContract.View providePayFinishView() {
        return view;
    }

    /**
     * Only narrows the type of a graph-built model; activity scope keeps one per component.
     */
    @ActivityScope
    @Provides
    PayFinishContract.Model providePayFinishModel(PayFinishModel model) {
        return model;
    }
}
