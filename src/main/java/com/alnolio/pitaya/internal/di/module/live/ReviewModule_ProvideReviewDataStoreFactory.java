/*
 * Factory that yields a ReviewDataStore on each get() call. It takes a ReviewCloudDataStore from
 * its provider and runs it through ReviewModule.provideReviewDataStore. A null result is rejected,
 * and the module and provider are captured once in the constructor.
 */
package com.alnolio.pitaya.internal.di.module.live;

import com.alnolio.data.repository.impl.ReviewCloudDataStore;
import com.alnolio.data.repository.service.live.ReviewDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewModule_ProvideReviewDataStoreFactory
    implements Factory<ReviewDataStore> {
  private final ReviewModule module;

  private final Provider<ReviewCloudDataStore> cloudDataStoreProvider;

  public ReviewModule_ProvideReviewDataStoreFactory(
      ReviewModule module, Provider<ReviewCloudDataStore> cloudDataStoreProvider) {
    // These checks run only with assertions enabled. Otherwise a null module or provider is kept
    // and fails inside get().
    assert module != null;
    this.module = module;
    assert cloudDataStoreProvider != null;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
  }

  @Override
  public ReviewDataStore get() {
    // No caching: the provider is queried on every call.
    ReviewDataStore provided = module.provideReviewDataStore(cloudDataStoreProvider.get());
    // Enforces the non-@Nullable contract of the provides method by throwing instead of returning
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor, but exposed through the Factory interface.
   */
  public static Factory<ReviewDataStore> create(
      ReviewModule module, Provider<ReviewCloudDataStore> cloudDataStoreProvider) {
    return new ReviewModule_ProvideReviewDataStoreFactory(module, cloudDataStoreProvider);
  }
}
