/*
 * Creates RegisterHelper for injection: get() builds a new helper and runs membersInjector on it
 * before returning, so each call to get() itself yields a new instance.
 */
package com.alnolio.pitaya.clerk.register.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RegisterHelper_Factory implements Factory<RegisterHelper> {
  private final MembersInjector<RegisterHelper> membersInjector;

  public RegisterHelper_Factory(MembersInjector<RegisterHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RegisterHelper get() {
    RegisterHelper instance = new RegisterHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterHelper> create(MembersInjector<RegisterHelper> membersInjector) {
    return new RegisterHelper_Factory(membersInjector);
  }
}
