/*
 * Dagger module for the finished-downloads contract. It stores the view handed to its constructor
 * and binds the Model contract to VideoDownloadFinishModel, with both bindings in fragment scope
 * so one fragment component reuses them.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;
import com.alnolio.pitaya.mvp.model.VideoDownloadFinishModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoDownloadFinishModule {

    private VideoDownloadFinishContract.View view;

    public VideoDownloadFinishModule(VideoDownloadFinishContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    VideoDownloadFinishContract.View provideVideoDownloadFinishView() {
        return view;
    }

    @FragmentScope
    @Provides
    VideoDownloadFinishContract.Model provideVideoDownloadFinishModel(VideoDownloadFinishModel model) {
        return model;
    }
}
