/*
 * Dagger component under FragmentScope that combines UnicornLivePlayModule with AppComponent's
 * exposed bindings to fill the injected fields of an UnicornLivePlayFragment.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.UnicornLivePlayModule;
import com.alnolio.pitaya.mvp.ui.fragment.UnicornLivePlayFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = UnicornLivePlayModule.class, dependencies = AppComponent.class)
public interface UnicornLivePlayComponent {
    void inject(UnicornLivePlayFragment fragment);
}
