/*
 * Supplies ConfirmOrderContract.View by calling ConfirmOrderModule.provideConfirmOrderView().
 * get() refuses null. The static proxy returns the module's value without that check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderModule_ProvideConfirmOrderViewFactory implements Factory<ConfirmOrderContract.View> {
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvideConfirmOrderViewFactory(ConfirmOrderModule module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderContract.View get() {
    // Because the module returns its constructor argument, a module built with null fails here
    // with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideConfirmOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmOrderContract.View> create(ConfirmOrderModule module) {
    return new ConfirmOrderModule_ProvideConfirmOrderViewFactory(module);
  }

  /** Proxies {@link ConfirmOrderModule#provideConfirmOrderView()}. */
  public static ConfirmOrderContract.View proxyProvideConfirmOrderView(
      ConfirmOrderModule instance) {
    return instance.provideConfirmOrderView();
  }
}
