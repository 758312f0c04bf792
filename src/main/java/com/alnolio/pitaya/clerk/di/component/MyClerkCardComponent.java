/*
 * Dagger component under ActivityScope whose graph joins MyClerkCardModule, WexinModule and
 * AppComponent. It injects ClerkCardActivity.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.MyClerkCardModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkCardActivity;
import com.alnolio.pitaya.di.module.WexinModule;

import dagger.Component;

@ActivityScope
@Component(modules = {MyClerkCardModule.class, WexinModule.class}, dependencies = AppComponent.class)
public interface MyClerkCardComponent {
    // Fills the activity's @Inject members from both modules and from AppComponent.
    void inject(ClerkCardActivity activity);
}
