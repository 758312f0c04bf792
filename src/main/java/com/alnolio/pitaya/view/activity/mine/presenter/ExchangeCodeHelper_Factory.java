/*
 * Supplies ExchangeCodeHelper objects: get makes a new one each time and runs the stored members
 * injector on it, so callers receive a presenter with its data store set.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ExchangeCodeHelper_Factory implements Factory<ExchangeCodeHelper> {
  private final MembersInjector<ExchangeCodeHelper> membersInjector;

  public ExchangeCodeHelper_Factory(MembersInjector<ExchangeCodeHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ExchangeCodeHelper get() {
    // The constructor itself does nothing, so all dependencies come from the injector call that
    // follows.
    ExchangeCodeHelper instance = new ExchangeCodeHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExchangeCodeHelper> create(
      MembersInjector<ExchangeCodeHelper> membersInjector) {
    return new ExchangeCodeHelper_Factory(membersInjector);
  }
}
