/*
 * Dagger component under ActivityScope that combines OrderDetailModule with AppComponent's exposed
 * bindings to fill the injected fields of an OrderDetailActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.OrderDetailModule;
import com.alnolio.pitaya.mvp.ui.activity.OrderDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);
}
