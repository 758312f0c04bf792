/*
 * Serves PlatformCommentModule's constructor-supplied view through the Dagger Factory interface
 * for PlatformCommentContract.View.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformCommentModule_ProvidePlatformCommentViewFactory implements Factory<PlatformCommentContract.View> {
  /**
   * Holds the module only; the view is fetched from it on each get().
   */
  private final PlatformCommentModule module;

  public PlatformCommentModule_ProvidePlatformCommentViewFactory(PlatformCommentModule module) {
    this.module = module;
  }

  @Override
  public PlatformCommentContract.View get() {
    // Guards against a module built with a null view, throwing NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providePlatformCommentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCommentContract.View> create(PlatformCommentModule module) {
    return new PlatformCommentModule_ProvidePlatformCommentViewFactory(module);
  }

  /** Proxies {@link PlatformCommentModule#providePlatformCommentView()}. */
  public static PlatformCommentContract.View proxyProvidePlatformCommentView(
      PlatformCommentModule instance) {
    // Returns the module's view without the null guard.
    return instance.providePlatformCommentView();
  }
}
