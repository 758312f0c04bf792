/*
 * Supplies Dagger with a SettingDataStore by having ApplicationModule build one from a
 * SettingCloudDataStore. Each get() takes a cloud store from the provider and passes it to
 * provideSettingDataStore. This factory keeps no instance between calls, so each call runs the
 * module method again.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.alnolio.data.repository.impl.SettingCloudDataStore;
import com.alnolio.data.repository.service.mine.SettingDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSettingDataStoreFactory implements Factory<SettingDataStore> {
  private final ApplicationModule module;
  private final Provider<SettingCloudDataStore> cloudDataStoreProvider;

  public ApplicationModule_ProvideSettingDataStoreFactory(ApplicationModule module, Provider<SettingCloudDataStore> cloudDataStoreProvider) {
    // These asserts check anything only when Java assertions are enabled. Otherwise a null module
    // or provider shows up later, as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert cloudDataStoreProvider != null;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
  }

  @Override
  public SettingDataStore get() {
    SettingDataStore result = module.provideSettingDataStore(cloudDataStoreProvider.get());
    // A null from the module method fails here at once, so no consumer of this binding ever
    // receives null.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<SettingDataStore> create(ApplicationModule module, Provider<SettingCloudDataStore> cloudDataStoreProvider) {
    return new ApplicationModule_ProvideSettingDataStoreFactory(module, cloudDataStoreProvider);
  }
}
