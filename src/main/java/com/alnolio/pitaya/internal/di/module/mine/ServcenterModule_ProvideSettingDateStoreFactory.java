/*
 * Gives the ServcenterModule graph its own SettingDataStore binding. get() feeds a
 * SettingCloudDataStore from storeProvider into provideSettingDateStore and returns the store that
 * comes back. Like the other factories here, it keeps nothing between calls.
 */
package com.alnolio.pitaya.internal.di.module.mine;

import com.alnolio.data.repository.impl.SettingCloudDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServcenterModule_ProvideSettingDateStoreFactory implements Factory<SettingDataStore> {
  private final ServcenterModule module;
  private final Provider<SettingCloudDataStore> storeProvider;

  public ServcenterModule_ProvideSettingDateStoreFactory(ServcenterModule module, Provider<SettingCloudDataStore> storeProvider) {
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public SettingDataStore get() {
    SettingDataStore result = module.provideSettingDateStore(storeProvider.get());
    // A null from the module is rejected, so every consumer receives a real store or an exception,
    // never null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<SettingDataStore> create(ServcenterModule module, Provider<SettingCloudDataStore> storeProvider) {
    return new ServcenterModule_ProvideSettingDateStoreFactory(module, storeProvider);
  }
}
