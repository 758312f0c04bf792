/*
 * Fills the injected fields of a LoginActivity from four Dagger providers: the login presenter
 * goes through the base activity's injector, and the WeChat API, company-selection presenter and
 * RxPermissions go through the static setters below. The create factory and the constructor only
 * store the providers. Nothing is resolved until injectMembers runs, and each run asks every
 * provider again, so the providers' scopes decide whether instances are shared.
 */
package com.alnolio.pitaya.wxapi;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.alnolio.pitaya.mvp.presenter.PitayaLoginPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PitayaLoginPresenter> mPresenterProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  private final Provider<SelectCompanyPresenter> mCompanyPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public LoginActivity_MembersInjector(Provider<PitayaLoginPresenter> mPresenterProvider,
      Provider<IWXAPI> mIWXAPIProvider, Provider<SelectCompanyPresenter> mCompanyPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
    this.mCompanyPresenterProvider = mCompanyPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PitayaLoginPresenter> mPresenterProvider,
      Provider<IWXAPI> mIWXAPIProvider, Provider<SelectCompanyPresenter> mCompanyPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mIWXAPIProvider,
        mCompanyPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base activity's injector sets the presenter field rather than this class, because that
    // field belongs to BaseActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMIWXAPI(instance, mIWXAPIProvider.get());
    injectMCompanyPresenter(instance, mCompanyPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * These static setters write straight into the activity's fields, so those fields must not be
   * private. Each setter can also be called on its own to inject a single member.
   */
  public static void injectMIWXAPI(LoginActivity instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }

  public static void injectMCompanyPresenter(LoginActivity instance,
      SelectCompanyPresenter mCompanyPresenter) {
    instance.mCompanyPresenter = mCompanyPresenter;
  }

  public static void injectMRxPermissions(LoginActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
