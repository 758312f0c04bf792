/*
 * Dagger component under ActivityScope that combines PayWaitModule with AppComponent's exposed
 * bindings to fill the injected fields of a PayWaitFragment.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.PayWaitModule;
import com.alnolio.pitaya.mvp.ui.fragment.PayWaitFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PayWaitModule.class, dependencies = AppComponent.class)
public interface PayWaitComponent {
    void inject(PayWaitFragment fragment);
}
