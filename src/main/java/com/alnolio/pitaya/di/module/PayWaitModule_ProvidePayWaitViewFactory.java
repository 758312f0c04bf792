/*
 * Supplies the PayWaitContract.View stored in a PayWaitModule. Every get() goes back to the
 * module, and create() and the static proxy offer construction and direct access without an
 * instance of this class.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PayWaitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayWaitModule_ProvidePayWaitViewFactory implements Factory<PayWaitContract.View> {
  private final PayWaitModule module;

  public PayWaitModule_ProvidePayWaitViewFactory(PayWaitModule module) {
    this.module = module;
  }

  @Override
  public PayWaitContract.View get() {
    // Null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePayWaitView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayWaitContract.View> create(PayWaitModule module) {
    return new PayWaitModule_ProvidePayWaitViewFactory(module);
  }

  /** Proxies {@link PayWaitModule#providePayWaitView()}. */
  public static PayWaitContract.View proxyProvidePayWaitView(PayWaitModule instance) {
    // Unlike get(), this path applies no null check to the returned view.
    return instance.providePayWaitView();
  }
}
