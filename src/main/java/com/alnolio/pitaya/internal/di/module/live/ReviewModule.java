/*
 * Dagger module that binds ReviewDataStore to the injected ReviewCloudDataStore.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.ReviewCloudDataStore;
import com.alnolio.data.repository.service.live.ReviewDataStore;

import dagger.Module;
import dagger.Provides;

@Module
public class ReviewModule {

    /**
     * The method is unscoped and returns its argument unchanged as the interface type.
     */
    @Provides
    public ReviewDataStore provideReviewDataStore(ReviewCloudDataStore cloudDataStore) {
        return cloudDataStore;
    }

}
