/*
 * A Dagger provider for SettingDataStore. Each get() pulls a SettingCloudDataStore from the given
 * provider, passes it to the module's provideSettingDataStore and rejects a null result. create is
 * the static entry that generated components use.
 */
package com.alnolio.pitaya.internal.di.component.live;

import com.alnolio.data.repository.impl.SettingCloudDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingDataStoreFactory implements Factory<SettingDataStore> {
  private final SettingModule module;
  private final Provider<SettingCloudDataStore> settingServiceProvider;

  public SettingModule_ProvideSettingDataStoreFactory(SettingModule module, Provider<SettingCloudDataStore> settingServiceProvider) {
    // The asserts only check for null when assertions are enabled, and otherwise a null fails
    // later in get().
    assert module != null;
    this.module = module;
    assert settingServiceProvider != null;
    this.settingServiceProvider = settingServiceProvider;
  }

  @Override
  public SettingDataStore get() {
    // Nothing is cached here, so every get() asks both the cloud store provider and the module
    // again.
    SettingDataStore result = module.provideSettingDataStore(settingServiceProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<SettingDataStore> create(SettingModule module, Provider<SettingCloudDataStore> settingServiceProvider) {
    return new SettingModule_ProvideSettingDataStoreFactory(module, settingServiceProvider);
  }
}
