/*
 * Provides the live video play fragment's View, captured at construction, and binds its Model to
 * an injected LiveVideoPlayModel; both bindings use FragmentScope.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.alnolio.pitaya.mvp.model.LiveVideoPlayModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveVideoPlayModule {

    /**
     * Returned unchanged by provideLiveVideoPlayView; a null here shows up only when that binding
     * is requested.
     */
    private LiveVideoPlayContract.View view;

    public LiveVideoPlayModule(LiveVideoPlayContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LiveVideoPlayContract.View provideLiveVideoPlayView() {
        return view;
    }

    @FragmentScope
    @Provides
    LiveVideoPlayContract.Model provideLiveVideoPlayModel(LiveVideoPlayModel model) {
        return model;
    }
}
