/*
 * Binds MessageCenterDataStore to MessageCenterCloudDataStore, so consumers of the interface get
 * whatever cloud store instance the graph injects here.
 */
package com.alnolio.pitaya.internal.di.module.mine;

import com.alnolio.data.config.PerActivity;
import com.alnolio.data.repository.impl.MessageCenterCloudDataStore;
import com.alnolio.data.repository.service.mine.MessageCenterDataStore;

import dagger.Module;
import dagger.Provides;

@PerActivity
@Module
public class MessageCenterModule {

    @Provides
    MessageCenterDataStore provideDataStore(MessageCenterCloudDataStore cloudStore) {
        return cloudStore;
    }
}
