/*
 * Injects five dependencies into a HomeActivity after BaseActivity's own injection has run. The
 * supertype injector and the providers are fixed at construction, through the constructor or
 * create, and injectMembers asks every provider for a value on each call. Field names do not
 * always follow the provided type: mPresenter receives a CouponHepler and mCouponAdapter a
 * CouponSmallAdapter.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.presenter.DownloadHelper;
import com.alnolio.pitaya.view.activity.base.presenter.HomeHelper;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.mine.adapter.CouponSmallAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponHepler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<HomeHelper> mHomeHelperProvider;

  private final Provider<PermissionHelper> mPermissionHelperProvider;

  private final Provider<DownloadHelper> mDownloadHelperProvider;

  private final Provider<CouponSmallAdapter> mCouponAdapterProvider;

  /**
   * Supplies the CouponHepler that injectMembers stores in the activity's mPresenter field.
   */
  private final Provider<CouponHepler> mPresenterProvider;

  public HomeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<HomeHelper> mHomeHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<DownloadHelper> mDownloadHelperProvider,
      Provider<CouponSmallAdapter> mCouponAdapterProvider,
      Provider<CouponHepler> mPresenterProvider) {
    // The asserts only check for null when assertions are enabled; a null provider otherwise fails
    // later at get() during injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHomeHelperProvider != null;
    this.mHomeHelperProvider = mHomeHelperProvider;
    assert mPermissionHelperProvider != null;
    this.mPermissionHelperProvider = mPermissionHelperProvider;
    assert mDownloadHelperProvider != null;
    this.mDownloadHelperProvider = mDownloadHelperProvider;
    assert mCouponAdapterProvider != null;
    this.mCouponAdapterProvider = mCouponAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are injected before this activity's own; a provider that throws leaves
    // every field after it unset.
    supertypeInjector.injectMembers(instance);
    instance.mHomeHelper = mHomeHelperProvider.get();
    instance.mPermissionHelper = mPermissionHelperProvider.get();
    instance.mDownloadHelper = mDownloadHelperProvider.get();
    instance.mCouponAdapter = mCouponAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static factory taking the constructor's six arguments in the same order and passing them
   * through unchanged.
   */
  public static MembersInjector<HomeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<HomeHelper> mHomeHelperProvider,
      Provider<PermissionHelper> mPermissionHelperProvider,
      Provider<DownloadHelper> mDownloadHelperProvider,
      Provider<CouponSmallAdapter> mCouponAdapterProvider,
      Provider<CouponHepler> mPresenterProvider) {
    return new HomeActivity_MembersInjector(
        supertypeInjector,
        mHomeHelperProvider,
        mPermissionHelperProvider,
        mDownloadHelperProvider,
        mCouponAdapterProvider,
        mPresenterProvider);
  }
}
