/*
 * Factory that yields a PlaybackDataStore on each get() call. It obtains a PlaybackCloudDataStore
 * from its provider and passes it through LiveBroadcastModule.providePlaybackDataStore. A null
 * result is rejected, and the module and provider stay fixed after construction.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.PlaybackCloudDataStore;
import com.alnolio.data.repository.service.live.PlaybackDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveBroadcastModule_ProvidePlaybackDataStoreFactory
    implements Factory<PlaybackDataStore> {
  private final LiveBroadcastModule module;

  private final Provider<PlaybackCloudDataStore> dataStoreProvider;

  public LiveBroadcastModule_ProvidePlaybackDataStoreFactory(
      LiveBroadcastModule module, Provider<PlaybackCloudDataStore> dataStoreProvider) {
    // Effective only with assertions enabled. When they are off, a null slips through and throws
    // later in get().
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PlaybackDataStore get() {
    // There is no caching in this class: the provider is asked again on each call.
    PlaybackDataStore provided = module.providePlaybackDataStore(dataStoreProvider.get());
    // Guards the non-@Nullable contract, so a null result throws instead of reaching the injection
    // site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor; exposes the instance only as a Factory.
   */
  public static Factory<PlaybackDataStore> create(
      LiveBroadcastModule module, Provider<PlaybackCloudDataStore> dataStoreProvider) {
    return new LiveBroadcastModule_ProvidePlaybackDataStoreFactory(module, dataStoreProvider);
  }
}
