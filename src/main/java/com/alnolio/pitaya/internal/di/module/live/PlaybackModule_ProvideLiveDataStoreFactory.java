/*
 * Factory that builds a PlaybackDataStore on each get() call. It pulls a PlaybackCloudDataStore
 * from its provider and passes it through PlaybackModule.provideLiveDataStore, rejecting a null
 * result. The module and provider stay fixed after construction.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.PlaybackCloudDataStore;
import com.alnolio.data.repository.service.live.PlaybackDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackModule_ProvideLiveDataStoreFactory
    implements Factory<PlaybackDataStore> {
  private final PlaybackModule module;

  private final Provider<PlaybackCloudDataStore> dataStoreProvider;

  public PlaybackModule_ProvideLiveDataStoreFactory(
      PlaybackModule module, Provider<PlaybackCloudDataStore> dataStoreProvider) {
    // Enforced only with assertions enabled. Otherwise a null argument throws later, at the first
    // get().
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PlaybackDataStore get() {
    // Each call asks the provider anew, so any instance sharing depends on that provider.
    PlaybackDataStore provided = module.provideLiveDataStore(dataStoreProvider.get());
    // The provides method is not @Nullable, so null is rejected rather than injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static alternative to the constructor.
   */
  public static Factory<PlaybackDataStore> create(
      PlaybackModule module, Provider<PlaybackCloudDataStore> dataStoreProvider) {
    return new PlaybackModule_ProvideLiveDataStoreFactory(module, dataStoreProvider);
  }
}
