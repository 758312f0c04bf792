/*
 * Fragment-scoped Dagger component that injects UnicornVideoPlayFragment from VideoPlayModule and
 * AppComponent's bindings.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.VideoPlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornVideoPlayFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = VideoPlayModule.class, dependencies = AppComponent.class)
public interface VideoPlayComponent {
    /**
     * The fragment's injected members are set only by this call.
     */
    void inject(UnicornVideoPlayFragment fragment);
}
