/*
 * Declares a fragment-scoped Dagger component that combines AppComponent's bindings with
 * TodayLiveTabModule to fill the injected fields of TodayLiveTabFragment.
 */
package com.alnolio.pitaya.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.alnolio.pitaya.di.module.TodayLiveTabModule;
import com.alnolio.pitaya.mvp.ui.fragment.TodayLiveTabFragment;

import dagger.Component;

@FragmentScope
@Component(modules = TodayLiveTabModule.class, dependencies = AppComponent.class)
public interface TodayLiveTabComponent {
    void inject(TodayLiveTabFragment fragment);
}
