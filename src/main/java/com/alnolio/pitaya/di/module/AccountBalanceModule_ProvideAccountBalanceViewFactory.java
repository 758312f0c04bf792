/*
 * Supplies AccountBalanceContract.View to Dagger by returning the view the given
 * AccountBalanceModule holds, through get with a null check or through the static proxy without
 * one.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBalanceModule_ProvideAccountBalanceViewFactory implements Factory<AccountBalanceContract.View> {
  private final AccountBalanceModule module;

  public AccountBalanceModule_ProvideAccountBalanceViewFactory(AccountBalanceModule module) {
    this.module = module;
  }

  @Override
  public AccountBalanceContract.View get() {
    // If the module was constructed with a null view, this throws with the message below each time
    // the view is requested.
    return Preconditions.checkNotNull(
        module.provideAccountBalanceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountBalanceContract.View> create(AccountBalanceModule module) {
    return new AccountBalanceModule_ProvideAccountBalanceViewFactory(module);
  }

  /** Proxies {@link AccountBalanceModule#provideAccountBalanceView()}. */
  public static AccountBalanceContract.View proxyProvideAccountBalanceView(
      AccountBalanceModule instance) {
    return instance.provideAccountBalanceView();
  }
}
