/*
 * Builds AccountBalancePresenter instances on demand. get() takes a model, a view and an
 * RxErrorHandler from the stored providers and passes them to the constructor. It then sets the
 * presenter's mWxApi field through the members injector, so that field is filled only after
 * construction finishes. create() wraps the four providers into a factory, and
 * newAccountBalancePresenter() calls the constructor directly without setting mWxApi.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountBalancePresenter_Factory implements Factory<AccountBalancePresenter> {
  private final Provider<AccountBalanceContract.Model> modelProvider;

  private final Provider<AccountBalanceContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  public AccountBalancePresenter_Factory(
      Provider<AccountBalanceContract.Model> modelProvider,
      Provider<AccountBalanceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  @Override
  public AccountBalancePresenter get() {
    // The providers are asked in argument order each time get() runs, and the presenter receives
    // whatever each provider returns at that moment.
    AccountBalancePresenter instance = new AccountBalancePresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get());
    // Field injection happens after the constructor returns, so the constructor body cannot rely
    // on mWxApi having an injected value.
    AccountBalancePresenter_MembersInjector.injectMWxApi(instance, mWxApiProvider.get());
    return instance;
  }

  public static Factory<AccountBalancePresenter> create(
      Provider<AccountBalanceContract.Model> modelProvider,
      Provider<AccountBalanceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    return new AccountBalancePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        mWxApiProvider);
  }

  /**
   * Proxies {@link AccountBalancePresenter#AccountBalancePresenter(AccountBalanceContract.Model, AccountBalanceContract.View, RxErrorHandler)}
   */
  public static AccountBalancePresenter newAccountBalancePresenter(
      AccountBalanceContract.Model model,
      AccountBalanceContract.View view,
      RxErrorHandler errorHandler) {
    // A presenter made here gets no injected mWxApi; a caller must set it through injectMWxApi or
    // a members injector before the presenter uses it.
    return new AccountBalancePresenter(model, view, errorHandler);
  }
}
