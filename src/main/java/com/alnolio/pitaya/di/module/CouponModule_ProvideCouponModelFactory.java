/*
 * Supplies CouponContract.Model by getting a CouponModel from modelProvider and passing it to
 * CouponModule.provideCouponModel, which returns it as the contract type.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CouponContract;
import com.alnolio.pitaya.mvp.model.CouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_ProvideCouponModelFactory implements Factory<CouponContract.Model> {
  private final CouponModule module;

  /**
   * Queried on every get call; this class keeps no instance of its own.
   */
  private final Provider<CouponModel> modelProvider;

  public CouponModule_ProvideCouponModelFactory(
      CouponModule module,
      Provider<CouponModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponContract.Model get() {
    // A null from the module method ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCouponModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.Model> create(
      CouponModule module,
      Provider<CouponModel> modelProvider) {
    return new CouponModule_ProvideCouponModelFactory(module, modelProvider);
  }

  /** Proxies {@link CouponModule#provideCouponModel(CouponModel)}. */
  public static CouponContract.Model proxyProvideCouponModel(
      CouponModule instance,
      CouponModel model) {
    // Bypasses modelProvider and the null check.
    return instance.provideCouponModel(model);
  }
}
