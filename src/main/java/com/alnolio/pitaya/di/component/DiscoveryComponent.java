/*
 * Declares the activity-scoped Dagger component that fills DiscoveryFragment from DiscoveryModule,
 * with app-wide bindings coming from AppComponent as a dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.DiscoveryModule;
import com.alnolio.pitaya.mvp.ui.fragment.DiscoveryFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DiscoveryModule.class, dependencies = AppComponent.class)
public interface DiscoveryComponent {
    void inject(DiscoveryFragment fragment);
}
