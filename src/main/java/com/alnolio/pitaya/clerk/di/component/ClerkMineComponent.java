/*
 * ActivityScope Dagger component joining ClerkMineModule to AppComponent's bindings for injection
 * into ClerkMineFragment.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkMineModule;
import com.alnolio.pitaya.clerk.mvp.ui.fragment.ClerkMineFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkMineModule.class, dependencies = AppComponent.class)
public interface ClerkMineComponent {
    void inject(ClerkMineFragment fragment);
}
