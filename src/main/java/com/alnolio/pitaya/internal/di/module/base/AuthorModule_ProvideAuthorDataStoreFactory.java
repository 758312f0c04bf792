/*
 * Connects AuthorModule to Dagger. Each get() obtains an AuthorCloudDataStore from its provider,
 * passes it to provideAuthorDataStore and returns the AuthorDataStore the module builds. No
 * instance is kept, so repeated calls build a new store each time unless something outside this
 * factory caches it.
 */
package com.alnolio.pitaya.internal.di.module.base;

import com.alnolio.data.repository.impl.AuthorCloudDataStore;
import com.alnolio.data.repository.service.base.AuthorDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorModule_ProvideAuthorDataStoreFactory implements Factory<AuthorDataStore> {
  private final AuthorModule module;
  private final Provider<AuthorCloudDataStore> authorCloudDataStoreProvider;

  public AuthorModule_ProvideAuthorDataStoreFactory(AuthorModule module, Provider<AuthorCloudDataStore> authorCloudDataStoreProvider) {
    assert module != null;
    this.module = module;
    assert authorCloudDataStoreProvider != null;
    this.authorCloudDataStoreProvider = authorCloudDataStoreProvider;
  }

  @Override
  public AuthorDataStore get() {
    AuthorDataStore result = module.provideAuthorDataStore(authorCloudDataStoreProvider.get());
    // The provides method is not marked @Nullable, so null is refused here and callers can count
    // on a non-null store.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  /**
   * Builds the same factory the constructor does and adds no scoping or caching.
   */
  public static Factory<AuthorDataStore> create(AuthorModule module, Provider<AuthorCloudDataStore> authorCloudDataStoreProvider) {
    return new AuthorModule_ProvideAuthorDataStoreFactory(module, authorCloudDataStoreProvider);
  }
}
