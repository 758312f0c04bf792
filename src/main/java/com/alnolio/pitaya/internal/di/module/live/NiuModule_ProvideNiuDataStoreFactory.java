/*
 * Factory that builds a NiuDataStore on each get() call. It takes a NiuDataCloudDataStore from its
 * provider, runs it through NiuModule.provideNiuDataStore and rejects a null result. Both
 * collaborators are fixed at construction.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.NiuDataCloudDataStore;
import com.alnolio.data.repository.service.live.NiuDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NiuModule_ProvideNiuDataStoreFactory implements Factory<NiuDataStore> {
  private final NiuModule module;

  private final Provider<NiuDataCloudDataStore> dataStoreProvider;

  public NiuModule_ProvideNiuDataStoreFactory(
      NiuModule module, Provider<NiuDataCloudDataStore> dataStoreProvider) {
    // Only enforced under enabled assertions. Otherwise a null is stored and only fails inside
    // get().
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public NiuDataStore get() {
    // Re-queries the provider each time; this class keeps no instance.
    NiuDataStore provided = module.provideNiuDataStore(dataStoreProvider.get());
    // The provides method is not @Nullable, so null is refused here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<NiuDataStore> create(
      NiuModule module, Provider<NiuDataCloudDataStore> dataStoreProvider) {
    return new NiuModule_ProvideNiuDataStoreFactory(module, dataStoreProvider);
  }
}
