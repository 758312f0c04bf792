/*
 * Dagger factory that calls UnicornLiveModule.provideUnicornLiveView on each get(), keeping no
 * result of its own. It throws NullPointerException if the module hands back null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornLiveModule_ProvideUnicornLiveViewFactory implements Factory<UnicornLiveContract.View> {
  private final UnicornLiveModule module;

  public UnicornLiveModule_ProvideUnicornLiveViewFactory(UnicornLiveModule module) {
    this.module = module;
  }

  @Override
  public UnicornLiveContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUnicornLiveView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor.
   */
  public static Factory<UnicornLiveContract.View> create(UnicornLiveModule module) {
    return new UnicornLiveModule_ProvideUnicornLiveViewFactory(module);
  }

  /** Proxies {@link UnicornLiveModule#provideUnicornLiveView()}. */
  public static UnicornLiveContract.View proxyProvideUnicornLiveView(UnicornLiveModule instance) {
    // Direct shortcut without the null check, so a null view is returned as is.
    return instance.provideUnicornLiveView();
  }
}
