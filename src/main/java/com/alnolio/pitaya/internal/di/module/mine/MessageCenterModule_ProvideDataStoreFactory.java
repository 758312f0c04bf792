/*
 * Supplies MessageCenterDataStore on demand: each get() obtains a MessageCenterCloudDataStore from
 * the held provider, passes it to MessageCenterModule.provideDataStore and returns the result,
 * throwing NullPointerException if that result is null.
 */
package com.alnolio.pitaya.internal.di.module.mine;

import com.alnolio.data.repository.impl.MessageCenterCloudDataStore;
import com.alnolio.data.repository.service.mine.MessageCenterDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterModule_ProvideDataStoreFactory implements Factory<MessageCenterDataStore> {
  private final MessageCenterModule module;

  private final Provider<MessageCenterCloudDataStore> cloudStoreProvider;

  public MessageCenterModule_ProvideDataStoreFactory(
      MessageCenterModule module, Provider<MessageCenterCloudDataStore> cloudStoreProvider) {
    // These asserts only fire when assertions are enabled; create simply forwards both arguments
    // here.
    assert module != null;
    this.module = module;
    assert cloudStoreProvider != null;
    this.cloudStoreProvider = cloudStoreProvider;
  }

  @Override
  public MessageCenterDataStore get() {
    // Nothing is cached in this class, so repeated calls return a new store only if the provider
    // creates one each time.
    MessageCenterDataStore provided = module.provideDataStore(cloudStoreProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MessageCenterDataStore> create(
      MessageCenterModule module, Provider<MessageCenterCloudDataStore> cloudStoreProvider) {
    return new MessageCenterModule_ProvideDataStoreFactory(module, cloudStoreProvider);
  }
}
