/*
 * Activity-scoped Dagger component that injects AvatarEditActivity from AvatarEditModule, with
 * shared objects reached through its AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.AvatarEditModule;
import com.alnolio.pitaya.mvp.ui.activity.AvatarEditActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AvatarEditModule.class, dependencies = AppComponent.class)
public interface AvatarEditComponent {
    void inject(AvatarEditActivity activity);
}
