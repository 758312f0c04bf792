/*
 * Sets mWxApi on an AccountBalancePresenter that already exists. injectMembers takes the value
 * from the held provider, and the static injectMWxApi takes a given value; the factory also uses
 * injectMWxApi.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBalancePresenter_MembersInjector implements MembersInjector<AccountBalancePresenter> {
  private final Provider<IWXAPI> mWxApiProvider;

  public AccountBalancePresenter_MembersInjector(Provider<IWXAPI> mWxApiProvider) {
    this.mWxApiProvider = mWxApiProvider;
  }

  public static MembersInjector<AccountBalancePresenter> create(Provider<IWXAPI> mWxApiProvider) {
    return new AccountBalancePresenter_MembersInjector(mWxApiProvider);
  }

  @Override
  public void injectMembers(AccountBalancePresenter instance) {
    injectMWxApi(instance, mWxApiProvider.get());
  }

  public static void injectMWxApi(AccountBalancePresenter instance, IWXAPI mWxApi) {
    // The field is written directly, so it must stay visible to this package.
    instance.mWxApi = mWxApi;
  }
}
