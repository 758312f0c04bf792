/*
 * ActivityScope Dagger component pairing ClerkBindSearchModule with AppComponent. It supplies
 * ClerkBindSearchActivity's injected dependencies.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkBindSearchModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkBindSearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkBindSearchModule.class, dependencies = AppComponent.class)
public interface ClerkBindSearchComponent {
    /**
     * Needs a component built with an AppComponent instance, which Dagger's builder requires.
     */
    void inject(ClerkBindSearchActivity activity);
}
