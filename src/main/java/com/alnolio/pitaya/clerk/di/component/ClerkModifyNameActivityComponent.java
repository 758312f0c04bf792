/*
 * Dagger component marked ActivityScope. It draws on ClerkModifyNameActivityModule and
 * AppComponent to inject ClerkModifyNameActivityActivity.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkModifyNameActivityModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkModifyNameActivityActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkModifyNameActivityModule.class, dependencies = AppComponent.class)
public interface ClerkModifyNameActivityComponent {
    void inject(ClerkModifyNameActivityActivity activity);
}
