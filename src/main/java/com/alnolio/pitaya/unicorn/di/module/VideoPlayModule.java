/*
 * Supplies the video play screen's graph, scoped to its fragment: the constructor's view is
 * returned as VideoPlayContract.View, and the injected VideoPlayModel serves as
 * VideoPlayContract.Model.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.VideoPlayModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoPlayModule {

    private VideoPlayContract.View view;

    public VideoPlayModule(VideoPlayContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    VideoPlayContract.View provideVideoPlayView() {
        return view;
    }

    /**
     * Returns its argument unchanged, binding the contract to VideoPlayModel.
     */
    @FragmentScope
    @Provides
    VideoPlayContract.Model provideVideoPlayModel(VideoPlayModel model) {
        return model;
    }
}
