/*
 * Dagger module for the video live contract. It keeps the view from its constructor and binds the
 * Model contract to VideoLiveModel, both activity-scoped, so one component shares a single
 * instance of each.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoLiveContract;
import com.alnolio.pitaya.mvp.model.VideoLiveModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoLiveModule {

    private VideoLiveContract.View view;

    public VideoLiveModule(VideoLiveContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VideoLiveContract.View provideVideoLiveView() {
        return view;
    }

    @ActivityScope
    @Provides
    VideoLiveContract.Model provideVideoLiveModel(VideoLiveModel model) {
        return model;
    }
}
