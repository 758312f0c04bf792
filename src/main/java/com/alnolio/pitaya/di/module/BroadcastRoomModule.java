/*
 * Binds one activity's BroadcastRoomContract view and model. The view is the instance given to the
 * constructor, and the model contract resolves to the injected BroadcastRoomModel.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;
import com.alnolio.pitaya.mvp.model.BroadcastRoomModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BroadcastRoomModule {

    private BroadcastRoomContract.View view;

    public BroadcastRoomModule(BroadcastRoomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BroadcastRoomContract.View provideBroadcastRoomView() {
        return view;
    }

    /**
     * Takes the concrete BroadcastRoomModel from the graph and returns it unchanged, so code
     * asking for the contract gets that class.
     */
    @ActivityScope
    @Provides
    BroadcastRoomContract.Model provideBroadcastRoomModel(BroadcastRoomModel model) {
        return model;
    }
}
