/*
 * Supplies SettingDataStore to Dagger by pulling a SettingCloudDataStore from
 * cloudDataStoreProvider and passing it through ClerkMineModule.provideSettingDataStore. create
 * builds the factory from those two, and get performs the provider call anew on each invocation,
 * so reuse of the store depends on that provider.
 */
package com.alnolio.pitaya.internal.di.module.clerk;

import com.alnolio.data.repository.impl.SettingCloudDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkMineModule_ProvideSettingDataStoreFactory implements Factory<SettingDataStore> {
  private final ClerkMineModule module;
  private final Provider<SettingCloudDataStore> cloudDataStoreProvider;

  public ClerkMineModule_ProvideSettingDataStoreFactory(
      ClerkMineModule module,
      Provider<SettingCloudDataStore> cloudDataStoreProvider) {
    // These checks run only with assertions enabled; without them a null argument fails later in
    // get.
    assert module != null;
    this.module = module;
    assert cloudDataStoreProvider != null;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
  }

  @Override
  public SettingDataStore get() {
    SettingDataStore result = module.provideSettingDataStore(cloudDataStoreProvider.get());
    // A non-@Nullable provides method must not return null, so one is turned into a
    // NullPointerException.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<SettingDataStore> create(
      ClerkMineModule module,
      Provider<SettingCloudDataStore> cloudDataStoreProvider) {
    return new ClerkMineModule_ProvideSettingDataStoreFactory(module, cloudDataStoreProvider);
  }
}
