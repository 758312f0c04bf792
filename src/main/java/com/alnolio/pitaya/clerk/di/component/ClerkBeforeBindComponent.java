/*
 * Dagger component for ClerkBeforeBindActivity. It resolves dependencies from
 * ClerkBeforeBindModule and from AppComponent, under ActivityScope.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkBeforeBindModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkBeforeBindActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkBeforeBindModule.class, dependencies = AppComponent.class)
public interface ClerkBeforeBindComponent {
    void inject(ClerkBeforeBindActivity activity);
}
