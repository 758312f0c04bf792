/*
 * Dagger component under ActivityScope that combines TradeFragmentModule with AppComponent's
 * exposed bindings to fill the injected fields of a TradeFragmentFragment.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.TradeFragmentModule;
import com.alnolio.pitaya.mvp.ui.fragment.TradeFragmentFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TradeFragmentModule.class, dependencies = AppComponent.class)
public interface TradeFragmentComponent {
    void inject(TradeFragmentFragment fragment);
}
