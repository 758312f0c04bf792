/*
 * Dagger factory for CouponCourseListModel. create stores the repository manager provider, get
 * builds a new model from the provider's current value on every call, and newCouponCourseListModel
 * builds one from a manager the caller already has.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCourseListModel_Factory implements Factory<CouponCourseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CouponCourseListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CouponCourseListModel get() {
    // No field injection follows, since CouponCourseListModel takes everything it needs through
    // its constructor.
    return new CouponCourseListModel(repositoryManagerProvider.get());
  }

  public static Factory<CouponCourseListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CouponCourseListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link CouponCourseListModel#CouponCourseListModel(IRepositoryManager)}
   */
  public static CouponCourseListModel newCouponCourseListModel(
      IRepositoryManager repositoryManager) {
    return new CouponCourseListModel(repositoryManager);
  }
}
