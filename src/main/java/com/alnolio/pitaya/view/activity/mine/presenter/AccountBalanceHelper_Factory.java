/*
 * Builds an AccountBalanceHelper with its no-argument constructor, then runs the members injector
 * to fill its field dependencies. Each get returns a new instance, and create wraps a given
 * injector in a new factory.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AccountBalanceHelper_Factory implements Factory<AccountBalanceHelper> {
  private final MembersInjector<AccountBalanceHelper> membersInjector;

  public AccountBalanceHelper_Factory(MembersInjector<AccountBalanceHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AccountBalanceHelper get() {
    AccountBalanceHelper instance = new AccountBalanceHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountBalanceHelper> create(MembersInjector<AccountBalanceHelper> membersInjector) {
    return new AccountBalanceHelper_Factory(membersInjector);
  }
}
