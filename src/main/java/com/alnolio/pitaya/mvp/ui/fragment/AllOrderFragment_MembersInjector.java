/*
 * Injects an AllOrderFragment's dependencies. The presenter goes through the shared base-fragment
 * injector, and the PayOrderAdapter is written straight into the mOrderAdapter field. Providers
 * are stored at construction and only queried inside injectMembers, so each injection takes
 * whatever they supply at that moment.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.presenter.AllOrderPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.PayOrderAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllOrderFragment_MembersInjector implements MembersInjector<AllOrderFragment> {
  private final Provider<AllOrderPresenter> mPresenterProvider;

  private final Provider<PayOrderAdapter> mOrderAdapterProvider;

  public AllOrderFragment_MembersInjector(
      Provider<AllOrderPresenter> mPresenterProvider,
      Provider<PayOrderAdapter> mOrderAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
  }

  public static MembersInjector<AllOrderFragment> create(
      Provider<AllOrderPresenter> mPresenterProvider,
      Provider<PayOrderAdapter> mOrderAdapterProvider) {
    return new AllOrderFragment_MembersInjector(mPresenterProvider, mOrderAdapterProvider);
  }

  @Override
  public void injectMembers(AllOrderFragment instance) {
    // The base presenter is injected first and the adapter second, and each provider's get() runs
    // once per injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mOrderAdapter must stay visible within the package.
   */
  public static void injectMOrderAdapter(AllOrderFragment instance, PayOrderAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }
}
