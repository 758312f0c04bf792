/*
 * Sets up a CouponCourseHepler after construction. injectMembers lets the
 * BasePresenter<HomeCourseView> injector handle the inherited part, then assigns mAccountDataStore
 * from the provider.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.live.modelview.HomeCourseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCourseHepler_MembersInjector
    implements MembersInjector<CouponCourseHepler> {
  private final MembersInjector<BasePresenter<HomeCourseView>> supertypeInjector;
  private final Provider<AccountDataStore> mAccountDataStoreProvider;

  public CouponCourseHepler_MembersInjector(
      MembersInjector<BasePresenter<HomeCourseView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    // Checked only with assertions enabled; otherwise a null is kept and surfaces as an exception
    // on injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccountDataStoreProvider != null;
    this.mAccountDataStoreProvider = mAccountDataStoreProvider;
  }

  @Override
  public void injectMembers(CouponCourseHepler instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is queried on each call, so every injected presenter gets whatever the provider
    // returns at that moment.
    instance.mAccountDataStore = mAccountDataStoreProvider.get();
  }

  public static MembersInjector<CouponCourseHepler> create(
      MembersInjector<BasePresenter<HomeCourseView>> supertypeInjector,
      Provider<AccountDataStore> mAccountDataStoreProvider) {
    return new CouponCourseHepler_MembersInjector(supertypeInjector, mAccountDataStoreProvider);
  }
}
