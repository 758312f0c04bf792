/*
 * Exposes PlatformCommentDetailModule's stored view as a Dagger Factory for
 * PlatformCommentDetailContract.View, with create(module) as the static constructor.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformCommentDetailModule_ProvidePlatformCommentDetailViewFactory implements Factory<PlatformCommentDetailContract.View> {
  /**
   * Each get() delegates to this module, so the view returned is whichever one the module was
   * built with.
   */
  private final PlatformCommentDetailModule module;

  public PlatformCommentDetailModule_ProvidePlatformCommentDetailViewFactory(
      PlatformCommentDetailModule module) {
    this.module = module;
  }

  @Override
  public PlatformCommentDetailContract.View get() {
    // If the module was constructed with a null view, this is where it fails, with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePlatformCommentDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCommentDetailContract.View> create(
      PlatformCommentDetailModule module) {
    return new PlatformCommentDetailModule_ProvidePlatformCommentDetailViewFactory(module);
  }

  /** Proxies {@link PlatformCommentDetailModule#providePlatformCommentDetailView()}. */
  public static PlatformCommentDetailContract.View proxyProvidePlatformCommentDetailView(
      PlatformCommentDetailModule instance) {
    // No null check on this path.
    return instance.providePlatformCommentDetailView();
  }
}
