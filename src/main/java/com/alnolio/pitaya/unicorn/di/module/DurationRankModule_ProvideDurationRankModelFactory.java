/*
 * Builds DurationRankContract.Model by fetching a DurationRankModel from modelProvider and passing
 * it through DurationRankModule.provideDurationRankModel, refusing null; create and the static
 * proxy are alternative entry points.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;
import com.alnolio.pitaya.unicorn.mvp.model.DurationRankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DurationRankModule_ProvideDurationRankModelFactory implements Factory<DurationRankContract.Model> {
  private final DurationRankModule module;

  /**
   * Called again on each get(); this class does no caching.
   */
  private final Provider<DurationRankModel> modelProvider;

  public DurationRankModule_ProvideDurationRankModelFactory(
      DurationRankModule module,
      Provider<DurationRankModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DurationRankContract.Model get() {
    // The provider runs first, then the module; a null return throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideDurationRankModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DurationRankContract.Model> create(
      DurationRankModule module,
      Provider<DurationRankModel> modelProvider) {
    // Constructor shortcut returning the Factory type.
    return new DurationRankModule_ProvideDurationRankModelFactory(module, modelProvider);
  }

  /** Proxies {@link DurationRankModule#provideDurationRankModel(DurationRankModel)}. */
  public static DurationRankContract.Model proxyProvideDurationRankModel(
      DurationRankModule instance,
      DurationRankModel model) {
    // Bypasses the null check in get().
    return instance.provideDurationRankModel(model);
  }
}
