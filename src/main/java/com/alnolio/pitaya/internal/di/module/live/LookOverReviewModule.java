/*
 * Dagger module that supplies LookOverReviewDataStore by returning the injected
 * LookOverReviewCloudDataStore.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.LookOverReviewCloudDataStore;
import com.alnolio.data.repository.service.live.LookOverReviewDataStore;

import dagger.Module;
import dagger.Provides;

@Module
public class LookOverReviewModule {

    /**
     * The method carries no scope annotation; the argument is passed back untouched.
     */
    @Provides
    public LookOverReviewDataStore provideLookOverReviewDataStore(LookOverReviewCloudDataStore lookOverReviewCloudDataStore){
        return lookOverReviewCloudDataStore;
    }
}
