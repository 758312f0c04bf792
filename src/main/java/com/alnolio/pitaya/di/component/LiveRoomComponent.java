/*
 * Declares the activity-scoped Dagger component that injects LiveRoomActivity from LiveRoomModule
 * and the bindings AppComponent exposes.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.LiveRoomModule;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LiveRoomModule.class, dependencies = AppComponent.class)
public interface LiveRoomComponent {
    void inject(LiveRoomActivity activity);
}
