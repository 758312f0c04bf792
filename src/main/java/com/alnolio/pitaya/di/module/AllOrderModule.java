/*
 * Dagger module that hands out the AllOrder view given to its constructor and exposes
 * AllOrderModel as the Model contract, each held once per FragmentScope component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AllOrderContract;
import com.alnolio.pitaya.mvp.model.AllOrderModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AllOrderModule {

    private AllOrderContract.View view;

    public AllOrderModule(AllOrderContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    AllOrderContract.View provideAllOrderView() {
        return view;
    }

    @FragmentScope
    @Provides
    AllOrderContract.Model provideAllOrderModel(AllOrderModel model) {
        return model;
    }
}
