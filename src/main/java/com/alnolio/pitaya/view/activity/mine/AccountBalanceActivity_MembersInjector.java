/*
 * Injects an AccountBalanceActivity in a fixed order. First the BaseActivity supertype injector
 * runs, then mPresenter, paymentHelper and adapter are each filled from their own Provider. The
 * activity calls this through its payment component in initInjector. That call must happen before
 * the activity uses any of these fields, for example when it attaches the adapter to the grid. The
 * constructor and create() only store the four collaborators.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.mine.adapter.AccountBalanceAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.AccountBalanceHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.PaymentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBalanceActivity_MembersInjector implements MembersInjector<AccountBalanceActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountBalanceHelper> mPresenterProvider;
  private final Provider<PaymentHelper> paymentHelperProvider;
  private final Provider<AccountBalanceAdapter> adapterProvider;

  public AccountBalanceActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountBalanceHelper> mPresenterProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<AccountBalanceAdapter> adapterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider shows up
    // later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert paymentHelperProvider != null;
    this.paymentHelperProvider = paymentHelperProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(AccountBalanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled first, so BaseActivity state exists before the activity's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each provider is queried once per injection. Whether helpers are shared between activities
    // depends on their bindings.
    instance.mPresenter = mPresenterProvider.get();
    instance.paymentHelper = paymentHelperProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<AccountBalanceActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AccountBalanceHelper> mPresenterProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<AccountBalanceAdapter> adapterProvider) {
    return new AccountBalanceActivity_MembersInjector(supertypeInjector, mPresenterProvider, paymentHelperProvider, adapterProvider);
  }
}
