/*
 * Fragment-scoped Dagger component that injects UnicornAudioPlayFragment from
 * UnicornAudioPlayModule and AppComponent's exposed bindings.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.UnicornAudioPlayModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornAudioPlayFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = UnicornAudioPlayModule.class, dependencies = AppComponent.class)
public interface UnicornAudioPlayComponent {
    /**
     * Must run before the fragment reads any injected field.
     */
    void inject(UnicornAudioPlayFragment fragment);
}
