/*
 * Exposes the TradeFragmentContract.View stored in a TradeFragmentModule. get() reads it from the
 * module on every call, and the static proxy returns it without checking.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TradeFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeFragmentModule_ProvideTradeFragmentViewFactory implements Factory<TradeFragmentContract.View> {
  private final TradeFragmentModule module;

  public TradeFragmentModule_ProvideTradeFragmentViewFactory(TradeFragmentModule module) {
    this.module = module;
  }

  @Override
  public TradeFragmentContract.View get() {
    // Fails with NullPointerException when the module holds a null view, rather than injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideTradeFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TradeFragmentContract.View> create(TradeFragmentModule module) {
    return new TradeFragmentModule_ProvideTradeFragmentViewFactory(module);
  }

  /** Proxies {@link TradeFragmentModule#provideTradeFragmentView()}. */
  public static TradeFragmentContract.View proxyProvideTradeFragmentView(
      TradeFragmentModule instance) {
    return instance.provideTradeFragmentView();
  }
}
