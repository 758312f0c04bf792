/*
 * Turns a NewsCloudDataStore provider into a NewsDataStore factory: get() pulls a store from the
 * provider, passes it through NewsModule.provideNewsDataStore and returns it, rejecting null with
 * a NullPointerException.
 */
package com.alnolio.pitaya.internal.di.module.news;

import com.alnolio.data.repository.impl.NewsCloudDataStore;
import com.alnolio.data.repository.service.news.NewsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsDataStoreFactory implements Factory<NewsDataStore> {
  private final NewsModule module;

  private final Provider<NewsCloudDataStore> cloudStoreProvider;

  public NewsModule_ProvideNewsDataStoreFactory(
      NewsModule module, Provider<NewsCloudDataStore> cloudStoreProvider) {
    assert module != null;
    this.module = module;
    assert cloudStoreProvider != null;
    this.cloudStoreProvider = cloudStoreProvider;
  }

  @Override
  public NewsDataStore get() {
    // Since the binding is unscoped and nothing is cached here, each call yields whatever the
    // provider returns, possibly a fresh store.
    NewsDataStore provided = module.provideNewsDataStore(cloudStoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NewsDataStore> create(
      NewsModule module, Provider<NewsCloudDataStore> cloudStoreProvider) {
    return new NewsModule_ProvideNewsDataStoreFactory(module, cloudStoreProvider);
  }
}
