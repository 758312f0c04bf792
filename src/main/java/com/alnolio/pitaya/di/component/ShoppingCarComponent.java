/*
 * Dagger component under ActivityScope that combines ShoppingCarModule with AppComponent's exposed
 * bindings to fill the injected fields of a ShoppingCarActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.ShoppingCarModule;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ShoppingCarModule.class, dependencies = AppComponent.class)
public interface ShoppingCarComponent {
    void inject(ShoppingCarActivity activity);
}
