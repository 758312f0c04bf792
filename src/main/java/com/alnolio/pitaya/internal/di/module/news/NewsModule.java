/*
 * Binds NewsDataStore to its cloud implementation, returning the injected NewsCloudDataStore as
 * the interface with no scope applied.
 */
package com.alnolio.pitaya.internal.di.module.news;

import com.alnolio.data.repository.impl.NewsCloudDataStore;
import com.alnolio.data.repository.service.news.NewsDataStore;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsModule {

    @Provides
    NewsDataStore provideNewsDataStore(NewsCloudDataStore cloudStore) {
        return cloudStore;
    }
}
