/*
 * Dagger factory that forwards every get() to UnicornOnlineMsgModule.provideUnicornOnlineMsgView
 * and holds no cached view. A null from the module becomes a NullPointerException with the message
 * below.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UnicornOnlineMsgModule_ProvideUnicornOnlineMsgViewFactory implements Factory<UnicornOnlineMsgContract.View> {
  private final UnicornOnlineMsgModule module;

  public UnicornOnlineMsgModule_ProvideUnicornOnlineMsgViewFactory(UnicornOnlineMsgModule module) {
    this.module = module;
  }

  @Override
  public UnicornOnlineMsgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUnicornOnlineMsgView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the module is kept for the factory's lifetime.
   */
  public static Factory<UnicornOnlineMsgContract.View> create(UnicornOnlineMsgModule module) {
    return new UnicornOnlineMsgModule_ProvideUnicornOnlineMsgViewFactory(module);
  }

  /** Proxies {@link UnicornOnlineMsgModule#provideUnicornOnlineMsgView()}. */
  public static UnicornOnlineMsgContract.View proxyProvideUnicornOnlineMsgView(
      UnicornOnlineMsgModule instance) {
    // Skips the null check, so a null view reaches the caller unchanged.
    return instance.provideUnicornOnlineMsgView();
  }
}
