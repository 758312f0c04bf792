/*
 * Activity-scoped Dagger component. It joins ClerkAvatarEditModule to AppComponent's exposed
 * bindings for injection into ClerkAvatarEditActivity.
 */
package com.alnolio.pitaya.clerk.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.alnolio.pitaya.clerk.di.module.ClerkAvatarEditModule;
import com.alnolio.pitaya.clerk.mvp.ui.activity.ClerkAvatarEditActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClerkAvatarEditModule.class, dependencies = AppComponent.class)
public interface ClerkAvatarEditComponent {
    /**
     * Bindings marked ActivityScope are created once per component instance and reused here.
     */
    void inject(ClerkAvatarEditActivity activity);
}
