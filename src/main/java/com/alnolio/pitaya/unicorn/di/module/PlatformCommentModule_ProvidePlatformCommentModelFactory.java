/*
 * Dagger Factory for PlatformCommentContract.Model that feeds a PlatformCommentModel from
 * modelProvider into PlatformCommentModule.providePlatformCommentModel and null-checks the
 * outcome.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformCommentModule_ProvidePlatformCommentModelFactory implements Factory<PlatformCommentContract.Model> {
  private final PlatformCommentModule module;

  /**
   * Consulted on every get(); instance reuse, if any, depends on how PlatformCommentModel is
   * bound.
   */
  private final Provider<PlatformCommentModel> modelProvider;

  public PlatformCommentModule_ProvidePlatformCommentModelFactory(
      PlatformCommentModule module,
      Provider<PlatformCommentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlatformCommentContract.Model get() {
    // The module returns its argument unchanged, so a null from modelProvider surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePlatformCommentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCommentContract.Model> create(
      PlatformCommentModule module,
      Provider<PlatformCommentModel> modelProvider) {
    return new PlatformCommentModule_ProvidePlatformCommentModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlatformCommentModule#providePlatformCommentModel(PlatformCommentModel)}. */
  public static PlatformCommentContract.Model proxyProvidePlatformCommentModel(
      PlatformCommentModule instance,
      PlatformCommentModel model) {
    // Direct call used without a provider; unlike get(), it lets null through.
    return instance.providePlatformCommentModel(model);
  }
}
