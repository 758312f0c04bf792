/*
 * Factory that yields a LiveDataStore on each get() call. It takes a LiveCloudDataStore from its
 * provider and runs it through LiveBroadcastModule.provideLiveDataStore, rejecting a null result.
 * Both collaborators are fixed at construction.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.LiveCloudDataStore;
import com.alnolio.data.repository.service.live.LiveDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveBroadcastModule_ProvideLiveDataStoreFactory
    implements Factory<LiveDataStore> {
  private final LiveBroadcastModule module;

  private final Provider<LiveCloudDataStore> dataStoreProvider;

  public LiveBroadcastModule_ProvideLiveDataStoreFactory(
      LiveBroadcastModule module, Provider<LiveCloudDataStore> dataStoreProvider) {
    // Checked only with assertions enabled. Without them, a null module or provider fails later,
    // as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LiveDataStore get() {
    // The provider is queried on every call, so this factory adds no reuse of its own.
    LiveDataStore provided = module.provideLiveDataStore(dataStoreProvider.get());
    // A null result from a non-@Nullable provides method is turned into an immediate
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same result as calling the constructor, but returned as Factory.
   */
  public static Factory<LiveDataStore> create(
      LiveBroadcastModule module, Provider<LiveCloudDataStore> dataStoreProvider) {
    return new LiveBroadcastModule_ProvideLiveDataStoreFactory(module, dataStoreProvider);
  }
}
