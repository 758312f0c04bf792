/*
 * Dagger factory that builds an AccountBalanceModel by pulling an IRepositoryManager from its
 * provider each time get() is called.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountBalanceModel_Factory implements Factory<AccountBalanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AccountBalanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AccountBalanceModel get() {
    // The provider is read here and not in the constructor, so each get() builds a new model from
    // whatever manager the provider returns at that moment.
    return new AccountBalanceModel(repositoryManagerProvider.get());
  }

  public static Factory<AccountBalanceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AccountBalanceModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link AccountBalanceModel#AccountBalanceModel(IRepositoryManager)}
   */
  public static AccountBalanceModel newAccountBalanceModel(IRepositoryManager repositoryManager) {
    // Direct construction for callers that already hold a manager and need no provider.
    return new AccountBalanceModel(repositoryManager);
  }
}
