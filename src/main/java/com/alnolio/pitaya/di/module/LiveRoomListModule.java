/*
 * Provides the live room list screen's View, captured at construction, and binds its Model to an
 * injected LiveRoomListModel, each once per activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;
import com.alnolio.pitaya.mvp.model.LiveRoomListModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveRoomListModule {

    /**
     * Constructor argument returned unchanged by provideLiveRoomListView.
     */
    private LiveRoomListContract.View view;

    public LiveRoomListModule(LiveRoomListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveRoomListContract.View provideLiveRoomListView() {
        return view;
    }

    @ActivityScope
    @Provides
    LiveRoomListContract.Model provideLiveRoomListModel(LiveRoomListModel model) {
        return model;
    }
}
