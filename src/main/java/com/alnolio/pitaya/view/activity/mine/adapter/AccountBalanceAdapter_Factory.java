/*
 * Builds a new AccountBalanceAdapter on each get call. It takes a Context from the provider,
 * passes it to the constructor, and then runs the members injector on the finished instance. The
 * static create method is the usual way to obtain this factory.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator class for dagger that knows how to create {@link AccountBalanceAdapter} instances.
 */
public final class AccountBalanceAdapter_Factory implements Factory<AccountBalanceAdapter> {
  private final MembersInjector<AccountBalanceAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  public AccountBalanceAdapter_Factory(
      MembersInjector<AccountBalanceAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountBalanceAdapter get() {
    AccountBalanceAdapter instance = new AccountBalanceAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountBalanceAdapter> create(
      MembersInjector<AccountBalanceAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new AccountBalanceAdapter_Factory(membersInjector, contextProvider);
  }
}
