/*
 * Supplies ExchangeCodeContract.View by returning ExchangeCodeModule.provideExchangeCodeView, the
 * view held since the module was constructed.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ExchangeCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeCodeModule_ProvideExchangeCodeViewFactory implements Factory<ExchangeCodeContract.View> {
  private final ExchangeCodeModule module;

  public ExchangeCodeModule_ProvideExchangeCodeViewFactory(ExchangeCodeModule module) {
    this.module = module;
  }

  @Override
  public ExchangeCodeContract.View get() {
    // A module built with a null view makes get throw a NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(
        module.provideExchangeCodeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each factory is bound to one module, so every get returns that module's view.
   */
  public static Factory<ExchangeCodeContract.View> create(ExchangeCodeModule module) {
    return new ExchangeCodeModule_ProvideExchangeCodeViewFactory(module);
  }

  /** Proxies {@link ExchangeCodeModule#provideExchangeCodeView()}. */
  public static ExchangeCodeContract.View proxyProvideExchangeCodeView(
      ExchangeCodeModule instance) {
    // No null check on this path.
    return instance.provideExchangeCodeView();
  }
}
