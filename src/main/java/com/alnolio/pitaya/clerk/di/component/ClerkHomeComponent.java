/*
 * Activity-scoped Dagger component built from ClerkHomeModule and AppComponent, used to inject
 * ClerkHomeActivity.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkHomeModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkHomeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkHomeModule.class, dependencies = AppComponent.class)
public interface ClerkHomeComponent {
    void inject(ClerkHomeActivity activity);
}
