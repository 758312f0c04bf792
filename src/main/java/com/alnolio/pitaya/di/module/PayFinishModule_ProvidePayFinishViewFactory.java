/*
 * Hands the PayFinishContract.View held by a PayFinishModule to the injector through the Factory
 * interface. Each get() call asks the module again and rejects a null result, while create() and
 * the static proxy let callers build the factory or reach the module method directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PayFinishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayFinishModule_ProvidePayFinishViewFactory implements Factory<PayFinishContract.View> {
  private final PayFinishModule module;

  public PayFinishModule_ProvidePayFinishViewFactory(PayFinishModule module) {
    this.module = module;
  }

  @Override
  public PayFinishContract.View get() {
    // If the module returns null, injection stops here with a NullPointerException carrying the
    // message below, rather than passing null on.
    return Preconditions.checkNotNull(
        module.providePayFinishView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayFinishContract.View> create(PayFinishModule module) {
    return new PayFinishModule_ProvidePayFinishViewFactory(module);
  }

  /** Proxies {@link PayFinishModule#providePayFinishView()}. */
  public static PayFinishContract.View proxyProvidePayFinishView(PayFinishModule instance) {
    return instance.providePayFinishView();
  }
}
