/*
 * Factory that produces a LookOverReviewDataStore on each get() call. It obtains a
 * LookOverReviewCloudDataStore from its provider and passes it through
 * LookOverReviewModule.provideLookOverReviewDataStore. The result is checked for null before it is
 * returned. The module and provider are captured once at construction and never replaced.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.LookOverReviewCloudDataStore;
import com.alnolio.data.repository.service.live.LookOverReviewDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookOverReviewModule_ProvideLookOverReviewDataStoreFactory
    implements Factory<LookOverReviewDataStore> {
  private final LookOverReviewModule module;

  private final Provider<LookOverReviewCloudDataStore> lookOverReviewCloudDataStoreProvider;

  public LookOverReviewModule_ProvideLookOverReviewDataStoreFactory(
      LookOverReviewModule module,
      Provider<LookOverReviewCloudDataStore> lookOverReviewCloudDataStoreProvider) {
    // Takes effect only when assertions are enabled. Otherwise a null module or provider is stored
    // and fails with a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert lookOverReviewCloudDataStoreProvider != null;
    this.lookOverReviewCloudDataStoreProvider = lookOverReviewCloudDataStoreProvider;
  }

  @Override
  public LookOverReviewDataStore get() {
    // The provider is asked on every call, so whether two callers share one store is decided by
    // that provider, not here.
    LookOverReviewDataStore provided =
        module.provideLookOverReviewDataStore(lookOverReviewCloudDataStoreProvider.get());
    // The provides method is not @Nullable, so a null return is treated as an error instead of
    // being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface.
   */
  public static Factory<LookOverReviewDataStore> create(
      LookOverReviewModule module,
      Provider<LookOverReviewCloudDataStore> lookOverReviewCloudDataStoreProvider) {
    return new LookOverReviewModule_ProvideLookOverReviewDataStoreFactory(
        module, lookOverReviewCloudDataStoreProvider);
  }
}
