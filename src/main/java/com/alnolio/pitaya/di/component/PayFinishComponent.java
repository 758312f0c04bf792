/*
 * Dagger component under ActivityScope that combines PayFinishModule with AppComponent's exposed
 * bindings to fill the injected fields of a PayFinishFragment.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.PayFinishModule;
import com.alnolio.pitaya.mvp.ui.fragment.PayFinishFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PayFinishModule.class, dependencies = AppComponent.class)
public interface PayFinishComponent {
    void inject(PayFinishFragment fragment);
}
