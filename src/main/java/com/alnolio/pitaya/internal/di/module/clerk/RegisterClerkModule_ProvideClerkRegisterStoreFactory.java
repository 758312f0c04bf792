/*
 * Delivers ClerkRegisterStore to Dagger: get obtains a ClerkRegisterCloudDataStore from
 * dataStoreProvider and passes it through RegisterClerkModule.provideClerkRegisterStore. create
 * wires module and provider together. This factory itself reruns the lookup on each get, so reuse
 * has to come from how it is wrapped or how the provider is bound.
 */
package com.alnolio.pitaya.internal.di.module.clerk;

import com.alnolio.data.repository.impl.clerk.ClerkRegisterCloudDataStore;
import com.alnolio.data.repository.service.clerk.ClerkRegisterStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterClerkModule_ProvideClerkRegisterStoreFactory implements Factory<ClerkRegisterStore> {
  private final RegisterClerkModule module;
  private final Provider<ClerkRegisterCloudDataStore> dataStoreProvider;

  public RegisterClerkModule_ProvideClerkRegisterStoreFactory(
      RegisterClerkModule module,
      Provider<ClerkRegisterCloudDataStore> dataStoreProvider) {
    // Checked only when assertions are enabled; otherwise a null reaches get and fails there.
    assert module != null;
    this.module = module;
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ClerkRegisterStore get() {
    ClerkRegisterStore result = module.provideClerkRegisterStore(dataStoreProvider.get());
    // Refuses null, since the module method is not marked @Nullable.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<ClerkRegisterStore> create(
      RegisterClerkModule module,
      Provider<ClerkRegisterCloudDataStore> dataStoreProvider) {
    return new RegisterClerkModule_ProvideClerkRegisterStoreFactory(module, dataStoreProvider);
  }
}
