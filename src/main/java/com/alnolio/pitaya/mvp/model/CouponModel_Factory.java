/*
 * Dagger factory for CouponModel. get builds a new model from the repository manager provider on
 * each call, and newCouponModel does the same from a manager the caller passes in.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponModel_Factory implements Factory<CouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CouponModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CouponModel get() {
    // The model needs no injected fields, so construction is the only step.
    return new CouponModel(repositoryManagerProvider.get());
  }

  public static Factory<CouponModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CouponModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link CouponModel#CouponModel(IRepositoryManager)}
   */
  public static CouponModel newCouponModel(IRepositoryManager repositoryManager) {
    return new CouponModel(repositoryManager);
  }
}
