/*
 * Fills the three @Inject fields of CouponActivity. Four collaborators are passed to the
 * constructor or to create(): the injector for BaseActivity's own fields and one Provider per
 * field. injectMembers first injects the BaseActivity part and then assigns each field from its
 * Provider. The activity's fields are package-private, so they are set directly from this class in
 * the same package.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.CouponAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponHepler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;
  private final Provider<CouponAdapter> mCouponAdapterProvider;
  private final Provider<CouponHepler> mPresenterProvider;

  public CouponActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<CouponAdapter> mCouponAdapterProvider,
      Provider<CouponHepler> mPresenterProvider) {
    // Java assert statements run only when assertions are enabled, so these null checks may not
    // run at all.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    assert mCouponAdapterProvider != null;
    this.mCouponAdapterProvider = mCouponAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // A null target fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's fields.
    supertypeInjector.injectMembers(instance);
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mCouponAdapter = mCouponAdapterProvider.get();
    // The presenter is fetched last, after the adapter and load-more view. Each field gets
    // whatever its Provider returns at this call.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<CouponActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<CouponAdapter> mCouponAdapterProvider,
      Provider<CouponHepler> mPresenterProvider) {
    return new CouponActivity_MembersInjector(
        supertypeInjector, mCustomLoadMoreViewProvider, mCouponAdapterProvider, mPresenterProvider);
  }
}
