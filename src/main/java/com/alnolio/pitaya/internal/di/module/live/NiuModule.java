/*
 * Dagger module that supplies NiuDataStore as the injected NiuDataCloudDataStore.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.NiuDataCloudDataStore;
import com.alnolio.data.repository.service.live.NiuDataStore;

import dagger.Module;
import dagger.Provides;

@Module
public class NiuModule {

    /**
     * The argument is returned unchanged, without a scope annotation.
     */
    @Provides
    public NiuDataStore provideNiuDataStore(NiuDataCloudDataStore dataStore){
        return  dataStore;
    }
}
