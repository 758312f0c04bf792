/*
 * Supplies AccountBalanceContract.Model to Dagger on demand: each get call pulls a model from the
 * wrapped provider, runs it through AccountBalanceModule.provideAccountBalanceModel and checks the
 * result for null. create builds the factory from a module and a provider, while the static proxy
 * calls the module method directly and skips that check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AccountBalanceContract;
import com.alnolio.pitaya.mvp.model.AccountBalanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBalanceModule_ProvideAccountBalanceModelFactory implements Factory<AccountBalanceContract.Model> {
  private final AccountBalanceModule module;

  private final Provider<AccountBalanceModel> modelProvider;

  public AccountBalanceModule_ProvideAccountBalanceModelFactory(
      AccountBalanceModule module,
      Provider<AccountBalanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountBalanceContract.Model get() {
    // A null from the module method fails here with the message below instead of reaching an
    // injected field; the factory keeps no result, so every call repeats the provider lookup.
    return Preconditions.checkNotNull(
        module.provideAccountBalanceModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountBalanceContract.Model> create(
      AccountBalanceModule module,
      Provider<AccountBalanceModel> modelProvider) {
    return new AccountBalanceModule_ProvideAccountBalanceModelFactory(module, modelProvider);
  }

  /** Proxies {@link AccountBalanceModule#provideAccountBalanceModel(AccountBalanceModel)}. */
  public static AccountBalanceContract.Model proxyProvideAccountBalanceModel(
      AccountBalanceModule instance,
      AccountBalanceModel model) {
    return instance.provideAccountBalanceModel(model);
  }
}
