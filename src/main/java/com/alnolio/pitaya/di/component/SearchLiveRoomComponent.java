/*
 * Dagger component under ActivityScope that combines SearchLiveRoomModule with AppComponent's
 * exposed bindings to fill the injected fields of a SearchLiveRoomActivity, built per activity.
 */
package com.alnolio.pitaya.di.component;

import com.alnolio.pitaya.di.module.SearchLiveRoomModule;
import com.alnolio.pitaya.mvp.ui.activity.SearchLiveRoomActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SearchLiveRoomModule.class, dependencies = AppComponent.class)
public interface SearchLiveRoomComponent {
    void inject(SearchLiveRoomActivity activity);
}
