/*
 * Dagger module that binds LiveDataStore, PlaybackDataStore and NoteDataStore to their cloud
 * implementations. Each implementation is returned unchanged, and each method carries
 * @PerActivity.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.LiveCloudDataStore;
import com.alnolio.data.repository.impl.NoteCloudDataStore;
import com.alnolio.data.repository.impl.PlaybackCloudDataStore;
import com.alnolio.data.repository.service.live.LiveDataStore;
import com.alnolio.data.repository.service.live.NoteDataStore;
import com.alnolio.data.repository.service.live.PlaybackDataStore;

import dagger.Module;
import dagger.Provides;

/**
 * 介绍:直播模块
 */
@Module
public class LiveBroadcastModule {

    @PerActivity
    @Provides
    public LiveDataStore provideLiveDataStore(LiveCloudDataStore dataStore) {
        return dataStore;
    }

    /**
     * PlaybackModule also binds PlaybackDataStore from PlaybackCloudDataStore. A component that
     * installs both modules would hold two bindings for one type, which Dagger reports as a
     * duplicate binding.
     */
    @PerActivity
    @Provides
    public PlaybackDataStore providePlaybackDataStore(PlaybackCloudDataStore dataStore) {
        return dataStore;
    }

    @PerActivity
    @Provides
    public NoteDataStore provideNoteDataStore(NoteCloudDataStore dataStore) {
        return dataStore;
    }

}
