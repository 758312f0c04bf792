/*
 * Supplies the UnicornLivePlayContract.View held by a UnicornLivePlayModule. get() reads it from
 * the module each call, create() wraps a module, and the static proxy returns it unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornLivePlayModule_ProvideUnicornLivePlayViewFactory implements Factory<UnicornLivePlayContract.View> {
  private final UnicornLivePlayModule module;

  public UnicornLivePlayModule_ProvideUnicornLivePlayViewFactory(UnicornLivePlayModule module) {
    this.module = module;
  }

  @Override
  public UnicornLivePlayContract.View get() {
    // A module built with a null view fails here with NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideUnicornLivePlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnicornLivePlayContract.View> create(UnicornLivePlayModule module) {
    return new UnicornLivePlayModule_ProvideUnicornLivePlayViewFactory(module);
  }

  /** Proxies {@link UnicornLivePlayModule#provideUnicornLivePlayView()}. */
  public static UnicornLivePlayContract.View proxyProvideUnicornLivePlayView(
      UnicornLivePlayModule instance) {
    return instance.provideUnicornLivePlayView();
  }
}
