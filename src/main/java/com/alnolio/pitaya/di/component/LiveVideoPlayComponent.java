/*
 * Declares the fragment-scoped Dagger component that fills LiveVideoPlayFragment from
 * LiveVideoPlayModule and the bindings of AppComponent.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.LiveVideoPlayModule;
import com.alnolio.pitaya.mvp.ui.fragment.LiveVideoPlayFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = LiveVideoPlayModule.class, dependencies = AppComponent.class)
public interface LiveVideoPlayComponent {
    void inject(LiveVideoPlayFragment fragment);
}
