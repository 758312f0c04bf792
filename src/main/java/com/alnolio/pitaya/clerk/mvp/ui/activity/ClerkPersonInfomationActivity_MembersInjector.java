/*
 * Fills the activity's injected fields from three providers. The presenter goes through the base
 * activity's injector; RxPermissions and the company adapter are written by static helpers.
 * injectMembers calls get on each provider once per injection, in the order presenter,
 * permissions, adapter. The activity reads these fields from initData onward, so injection has to
 * finish before then.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.clerk.mvp.presenter.PersonInfomationPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.CompanyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkPersonInfomationActivity_MembersInjector
    implements MembersInjector<ClerkPersonInfomationActivity> {
  private final Provider<PersonInfomationPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<CompanyAdapter> mCompanyAdapterProvider;

  public ClerkPersonInfomationActivity_MembersInjector(
      Provider<PersonInfomationPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<CompanyAdapter> mCompanyAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mCompanyAdapterProvider = mCompanyAdapterProvider;
  }

  public static MembersInjector<ClerkPersonInfomationActivity> create(
      Provider<PersonInfomationPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<CompanyAdapter> mCompanyAdapterProvider) {
    return new ClerkPersonInfomationActivity_MembersInjector(
        mPresenterProvider, mRxPermissionsProvider, mCompanyAdapterProvider);
  }

  /**
   * The presenter goes through the base activity's injector because mPresenter is inherited rather
   * than declared in this activity.
   */
  @Override
  public void injectMembers(ClerkPersonInfomationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMCompanyAdapter(instance, mCompanyAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works only because mRxPermissions and mCompanyAdapter are not
   * private in the activity.
   */
  public static void injectMRxPermissions(
      ClerkPersonInfomationActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMCompanyAdapter(
      ClerkPersonInfomationActivity instance, CompanyAdapter mCompanyAdapter) {
    instance.mCompanyAdapter = mCompanyAdapter;
  }
}
