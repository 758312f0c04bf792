/*
 * Dagger module that supplies PlaybackDataStore from the injected PlaybackCloudDataStore.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.PlaybackCloudDataStore;
import com.alnolio.data.repository.service.live.PlaybackDataStore;

import dagger.Module;
import dagger.Provides;

@Module
public class PlaybackModule {
    @Provides
    public PlaybackDataStore provideLiveDataStore(PlaybackCloudDataStore dataStore){
        return  dataStore;
    }
}
