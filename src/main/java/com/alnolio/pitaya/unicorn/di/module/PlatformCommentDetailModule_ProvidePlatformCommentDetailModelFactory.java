/*
 * Adapts the model binding of PlatformCommentDetailModule to a Dagger Factory: get() takes a
 * PlatformCommentDetailModel from modelProvider, passes it through the module, and rejects a null
 * result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCommentDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformCommentDetailModule_ProvidePlatformCommentDetailModelFactory implements Factory<PlatformCommentDetailContract.Model> {
  private final PlatformCommentDetailModule module;

  /**
   * Supplies the concrete model; whether each call yields a fresh instance is decided by its own
   * binding.
   */
  private final Provider<PlatformCommentDetailModel> modelProvider;

  public PlatformCommentDetailModule_ProvidePlatformCommentDetailModelFactory(
      PlatformCommentDetailModule module,
      Provider<PlatformCommentDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlatformCommentDetailContract.Model get() {
    // modelProvider is read on every call and nothing is cached here, so any reuse of one model
    // comes from scoping applied outside this factory.
    return Preconditions.checkNotNull(
        module.providePlatformCommentDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCommentDetailContract.Model> create(
      PlatformCommentDetailModule module,
      Provider<PlatformCommentDetailModel> modelProvider) {
    return new PlatformCommentDetailModule_ProvidePlatformCommentDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlatformCommentDetailModule#providePlatformCommentDetailModel(PlatformCommentDetailModel)}. */
  public static PlatformCommentDetailContract.Model proxyProvidePlatformCommentDetailModel(
      PlatformCommentDetailModule instance,
      PlatformCommentDetailModel model) {
    // Bypasses modelProvider and the null check: the caller passes the model, and a null comes
    // back unchanged.
    return instance.providePlatformCommentDetailModel(model);
  }
}
