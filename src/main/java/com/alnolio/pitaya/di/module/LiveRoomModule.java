/*
 * Provides the live room screen's View from its constructor and binds its Model to an injected
 * LiveRoomModel, both once per activity scope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveRoomContract;
import com.alnolio.pitaya.mvp.model.LiveRoomModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveRoomModule {

    /**
     * Kept from construction and returned as-is by provideLiveRoomView.
     */
    private LiveRoomContract.View view;

    public LiveRoomModule(LiveRoomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveRoomContract.View provideLiveRoomView() {
        return view;
    }

    @ActivityScope
    @Provides
    LiveRoomContract.Model provideLiveRoomModel(LiveRoomModel model) {
        return model;
    }
}
