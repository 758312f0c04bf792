/*
 * Dagger members injector for CouponActivity. injectMembers gives the activity a presenter through
 * the base activity's setter and a load-more view through injectMCustomLoadMoreView, each taken
 * from its own provider.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.CouponPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  public CouponActivity_MembersInjector(
      Provider<CouponPresenter> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<CouponPresenter> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    return new CouponActivity_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // The presenter is set first, then the load-more view; both come from the providers on each
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Writes the package-visible field directly; this one takes the CustomLoadMoreView type, not the
   * white variant other pages use.
   */
  public static void injectMCustomLoadMoreView(
      CouponActivity instance,
      CustomLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
