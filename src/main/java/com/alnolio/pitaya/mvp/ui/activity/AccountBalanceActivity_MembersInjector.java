/*
 * Fills an AccountBalanceActivity's injected fields from two providers: the presenter through the
 * base activity's injector and the adapter through injectAdapter. Each injectMembers call asks
 * both providers for a value, so their scoping decides whether instances are shared.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.AccountBalancePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.AccountBalanceAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBalanceActivity_MembersInjector implements MembersInjector<AccountBalanceActivity> {
  private final Provider<AccountBalancePresenter> mPresenterProvider;

  private final Provider<AccountBalanceAdapter> adapterProvider;

  public AccountBalanceActivity_MembersInjector(
      Provider<AccountBalancePresenter> mPresenterProvider,
      Provider<AccountBalanceAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory taking the same two providers as the constructor.
   */
  public static MembersInjector<AccountBalanceActivity> create(
      Provider<AccountBalancePresenter> mPresenterProvider,
      Provider<AccountBalanceAdapter> adapterProvider) {
    return new AccountBalanceActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AccountBalanceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the package-visible adapter field directly, so this class must stay in the activity's
   * package.
   */
  public static void injectAdapter(
      AccountBalanceActivity instance, AccountBalanceAdapter adapter) {
    instance.adapter = adapter;
  }
}
