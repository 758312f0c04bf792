/*
 * Dagger component marked ActivityScope that wires ClerkContactModule and AppComponent bindings
 * into ClerkContactFragment.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkContactModule;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkContactFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkContactModule.class, dependencies = AppComponent.class)
public interface ClerkContactComponent {
    void inject(ClerkContactFragment fragment);
}
