/*
 * Supplies the shopping-car screen's view, received in the constructor, and binds ShoppingCarModel
 * as the contract's model for an activity-scoped Dagger component.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;
import com.alnolio.pitaya.mvp.model.ShoppingCarModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ShoppingCarModule {

    private ShoppingCarContract.View view;

    public ShoppingCarModule(ShoppingCarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShoppingCarContract.View provideShoppingCarView() {
        return view;
    }

    @ActivityScope
    @Provides
    ShoppingCarContract.Model provideShoppingCarModel(ShoppingCarModel model) {
        return model;
    }
}
