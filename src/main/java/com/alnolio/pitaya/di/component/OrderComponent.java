/*
 * Dagger component under ActivityScope that merges OrderModule and WexinModule with AppComponent's
 * exposed bindings to fill the injected fields of an OrderActivity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.OrderModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.ui.activity.OrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {OrderModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface OrderComponent {
    void inject(OrderActivity activity);
}
