/*
 * Completes a CouponHepler by first running the injector for its BasePresenter<CouponView> part,
 * then assigning mCouponDataStore from the stored provider.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.CouponDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.CouponView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponHepler_MembersInjector implements MembersInjector<CouponHepler> {
  private final MembersInjector<BasePresenter<CouponView>> supertypeInjector;
  private final Provider<CouponDataStore> mCouponDataStoreProvider;

  public CouponHepler_MembersInjector(
      MembersInjector<BasePresenter<CouponView>> supertypeInjector,
      Provider<CouponDataStore> mCouponDataStoreProvider) {
    // Null checks here apply only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCouponDataStoreProvider != null;
    this.mCouponDataStoreProvider = mCouponDataStoreProvider;
  }

  @Override
  public void injectMembers(CouponHepler instance) {
    // Fails fast on a null target, so neither injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before the subclass field, and each call asks the provider again.
    supertypeInjector.injectMembers(instance);
    instance.mCouponDataStore = mCouponDataStoreProvider.get();
  }

  public static MembersInjector<CouponHepler> create(
      MembersInjector<BasePresenter<CouponView>> supertypeInjector,
      Provider<CouponDataStore> mCouponDataStoreProvider) {
    return new CouponHepler_MembersInjector(supertypeInjector, mCouponDataStoreProvider);
  }
}
