/*
 * Fills the field dependencies of an AccountBalanceHelper. injectMembers rejects a null target,
 * lets the BasePresenter injector set the inherited fields, then sets mPayDataStore from its
 * provider.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.repository.service.pay.PayDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.mine.modelview.AccountBalanceView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBalanceHelper_MembersInjector implements MembersInjector<AccountBalanceHelper> {
  private final MembersInjector<BasePresenter<AccountBalanceView>> supertypeInjector;
  private final Provider<PayDataStore> mPayDataStoreProvider;

  public AccountBalanceHelper_MembersInjector(
      MembersInjector<BasePresenter<AccountBalanceView>> supertypeInjector,
      Provider<PayDataStore> mPayDataStoreProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored without any check.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPayDataStoreProvider != null;
    this.mPayDataStoreProvider = mPayDataStoreProvider;
  }

  @Override
  public void injectMembers(AccountBalanceHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Takes a value from the provider on every injection, and whether that value is shared depends
    // on the provider's binding.
    instance.mPayDataStore = mPayDataStoreProvider.get();
  }

  public static MembersInjector<AccountBalanceHelper> create(
      MembersInjector<BasePresenter<AccountBalanceView>> supertypeInjector,
      Provider<PayDataStore> mPayDataStoreProvider) {
    return new AccountBalanceHelper_MembersInjector(supertypeInjector, mPayDataStoreProvider);
  }
}
