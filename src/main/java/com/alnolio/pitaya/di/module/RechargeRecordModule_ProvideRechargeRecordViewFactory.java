/*
 * Exposes the RechargeRecordContract.View held by a RechargeRecordModule through the Factory
 * interface. Each get() call goes back to the module and rejects null. The static create() builds
 * the factory, and the static proxy reaches the module method directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RechargeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeRecordModule_ProvideRechargeRecordViewFactory implements Factory<RechargeRecordContract.View> {
  private final RechargeRecordModule module;

  public RechargeRecordModule_ProvideRechargeRecordViewFactory(RechargeRecordModule module) {
    this.module = module;
  }

  @Override
  public RechargeRecordContract.View get() {
    // A null view from the module becomes a NullPointerException here, so the injection site never
    // sees null.
    return Preconditions.checkNotNull(
        module.provideRechargeRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeRecordContract.View> create(RechargeRecordModule module) {
    return new RechargeRecordModule_ProvideRechargeRecordViewFactory(module);
  }

  /** Proxies {@link RechargeRecordModule#provideRechargeRecordView()}. */
  public static RechargeRecordContract.View proxyProvideRechargeRecordView(
      RechargeRecordModule instance) {
    // Skips the null check applied in get(), so a null view is returned as is.
    return instance.provideRechargeRecordView();
  }
}
