/*
 * Supplies CouponCourseListContract.Model. It takes a CouponCourseListModel from modelProvider and
 * runs it through CouponCourseListModule.provideCouponCourseListModel, which returns it unchanged
 * as the contract type.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;
import com.alnolio.pitaya.mvp.model.CouponCourseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponCourseListModule_ProvideCouponCourseListModelFactory implements Factory<CouponCourseListContract.Model> {
  private final CouponCourseListModule module;

  /**
   * Source of the concrete model. It is queried once per get call, so whether instances repeat
   * depends on this provider.
   */
  private final Provider<CouponCourseListModel> modelProvider;

  public CouponCourseListModule_ProvideCouponCourseListModelFactory(
      CouponCourseListModule module,
      Provider<CouponCourseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponCourseListContract.Model get() {
    // A null from the module method is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCouponCourseListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponCourseListContract.Model> create(
      CouponCourseListModule module,
      Provider<CouponCourseListModel> modelProvider) {
    return new CouponCourseListModule_ProvideCouponCourseListModelFactory(module, modelProvider);
  }

  /** Proxies {@link CouponCourseListModule#provideCouponCourseListModel(CouponCourseListModel)}. */
  public static CouponCourseListContract.Model proxyProvideCouponCourseListModel(
      CouponCourseListModule instance,
      CouponCourseListModel model) {
    // Skips both the provider and the null check: the caller supplies the model and gets back
    // exactly what the module returns.
    return instance.provideCouponCourseListModel(model);
  }
}
