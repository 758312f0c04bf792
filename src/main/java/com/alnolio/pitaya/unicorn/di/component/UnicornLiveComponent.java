/*
 * Fragment-scoped Dagger component that supplies UnicornLiveFragment from UnicornLiveModule plus
 * an AppComponent dependency.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.UnicornLiveModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornLiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = UnicornLiveModule.class, dependencies = AppComponent.class)
public interface UnicornLiveComponent {
    /**
     * Injected fields remain unset until this is called.
     */
    void inject(UnicornLiveFragment fragment);
}
