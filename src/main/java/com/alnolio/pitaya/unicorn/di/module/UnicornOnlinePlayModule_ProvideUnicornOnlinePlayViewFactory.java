/*
 * Dagger factory that forwards each get() to UnicornOnlinePlayModule.provideUnicornOnlinePlayView
 * and rejects a null view with NullPointerException. The module reference is fixed at
 * construction.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornOnlinePlayModule_ProvideUnicornOnlinePlayViewFactory implements Factory<UnicornOnlinePlayContract.View> {
  private final UnicornOnlinePlayModule module;

  public UnicornOnlinePlayModule_ProvideUnicornOnlinePlayViewFactory(
      UnicornOnlinePlayModule module) {
    this.module = module;
  }

  @Override
  public UnicornOnlinePlayContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUnicornOnlinePlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<UnicornOnlinePlayContract.View> create(UnicornOnlinePlayModule module) {
    return new UnicornOnlinePlayModule_ProvideUnicornOnlinePlayViewFactory(module);
  }

  /** Proxies {@link UnicornOnlinePlayModule#provideUnicornOnlinePlayView()}. */
  public static UnicornOnlinePlayContract.View proxyProvideUnicornOnlinePlayView(
      UnicornOnlinePlayModule instance) {
    // Direct call with no null check, so a null view from the module is returned unchanged.
    return instance.provideUnicornOnlinePlayView();
  }
}
