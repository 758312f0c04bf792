/*
 * Activity-scoped Dagger component pairing PersonInfomationModule with AppComponent. It supplies
 * ClerkPersonInfomationActivity's injected members.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.PersonInfomationModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkPersonInfomationActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PersonInfomationModule.class, dependencies = AppComponent.class)
public interface PersonInfomationComponent {
    void inject(ClerkPersonInfomationActivity activity);
}
