/*
 * Provides ClerkContactStore to Dagger: get pulls a ClerkContactCloudDataStore from
 * cloudDataStoreProvider and passes it through
 * ClerkContactModule.provideClerkContactCloudDataStore. create pairs the module with that
 * provider. Each get call asks the provider again, so whether a fresh store comes back depends on
 * how that provider is bound.
 */
package com.alnolio.pitaya.internal.di.module.clerk;

import com.alnolio.data.repository.impl.clerk.ClerkContactCloudDataStore;
import com.alnolio.data.repository.service.clerk.ClerkContactStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClerkContactModule_ProvideClerkContactCloudDataStoreFactory implements Factory<ClerkContactStore> {
  private final ClerkContactModule module;
  private final Provider<ClerkContactCloudDataStore> cloudDataStoreProvider;

  public ClerkContactModule_ProvideClerkContactCloudDataStoreFactory(
      ClerkContactModule module,
      Provider<ClerkContactCloudDataStore> cloudDataStoreProvider) {
    // Runs only with assertions enabled; otherwise a null argument is noticed only when get calls
    // it.
    assert module != null;
    this.module = module;
    assert cloudDataStoreProvider != null;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
  }

  @Override
  public ClerkContactStore get() {
    ClerkContactStore result = module.provideClerkContactCloudDataStore(cloudDataStoreProvider.get());
    // A null from a non-@Nullable provides method is rejected with a NullPointerException.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ClerkContactStore> create(
      ClerkContactModule module,
      Provider<ClerkContactCloudDataStore> cloudDataStoreProvider) {
    return new ClerkContactModule_ProvideClerkContactCloudDataStoreFactory(module, cloudDataStoreProvider);
  }
}
