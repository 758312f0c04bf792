/*
 * Dagger module that holds the OrderDetailContract.View given at construction and binds
 * OrderDetailModel to OrderDetailContract.Model.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.OrderDetailContract;
import com.alnolio.pitaya.mvp.model.OrderDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {

    private OrderDetailContract.View view;

    public OrderDetailModule(OrderDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailContract.View provideOrderDetailView() {
        return view;
    }

    /**
     * Only widens the type of a model the graph already built; activity scope keeps one per
     * component.
     */
    @ActivityScope
    @Provides
    OrderDetailContract.Model provideOrderDetailModel(OrderDetailModel model) {
        return model;
    }
}
