/*
 * Activity-scoped Dagger component that injects BroadcastRoomActivity from BroadcastRoomModule,
 * with shared objects reached through its AppComponent dependency.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.BroadcastRoomModule;
import com.alnolio.pitaya.mvp.ui.activity.BroadcastRoomActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BroadcastRoomModule.class, dependencies = AppComponent.class)
public interface BroadcastRoomComponent {
    void inject(BroadcastRoomActivity activity);
}
