/*
 * Fragment-scoped Dagger component that injects UnicornOnlineMsgFragment from
 * UnicornOnlineMsgModule and the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.unicorn.di.component;

import com.alnolio.pitaya.unicorn.di.module.UnicornOnlineMsgModule;
import com.alnolio.pitaya.unicorn.mvp.ui.fragment.UnicornOnlineMsgFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = UnicornOnlineMsgModule.class, dependencies = AppComponent.class)
public interface UnicornOnlineMsgComponent {
    /**
     * Call before the fragment reads anything it expects to be injected.
     */
    void inject(UnicornOnlineMsgFragment fragment);
}
