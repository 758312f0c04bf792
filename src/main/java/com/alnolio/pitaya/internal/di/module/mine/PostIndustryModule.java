/*
 * Exposes PostIndustryCloudDataStore as the PostIndustryDataStore binding; the method returns its
 * argument unchanged and carries no scope annotation.
 */
package com.alnolio.pitaya.internal.di.module.mine;

import com.alnolio.data.repository.impl.PostIndustryCloudDataStore;
import com.alnolio.data.repository.service.mine.PostIndustryDataStore;

import dagger.Module;
import dagger.Provides;

@Module
public class PostIndustryModule {

    @Provides
    PostIndustryDataStore providePostIndustryDataStore(PostIndustryCloudDataStore store){
        return store;
    }

}
