/*
 * Declares an activity-scoped Dagger component for LiveRoomListActivity, using LiveRoomListModule
 * and depending on AppComponent for app-level objects.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.LiveRoomListModule;
import com.alnolio.pitaya.mvp.ui.activity.LiveRoomListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LiveRoomListModule.class, dependencies = AppComponent.class)
public interface LiveRoomListComponent {
    void inject(LiveRoomListActivity activity);
}
