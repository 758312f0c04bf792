/*
 * Dagger factory that builds a RegisterHelper: get() calls the no-argument constructor, then
 * passes the new object to the members injector, which sets its fields. Every get() call returns a
 * fresh instance.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RegisterHelper_Factory implements Factory<RegisterHelper> {
  private final MembersInjector<RegisterHelper> membersInjector;

  public RegisterHelper_Factory(MembersInjector<RegisterHelper> membersInjector) {
    // The check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RegisterHelper get() {
    RegisterHelper instance = new RegisterHelper();
    // Injection must follow construction because the constructor leaves every field unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterHelper> create(MembersInjector<RegisterHelper> membersInjector) {
    return new RegisterHelper_Factory(membersInjector);
  }
}
