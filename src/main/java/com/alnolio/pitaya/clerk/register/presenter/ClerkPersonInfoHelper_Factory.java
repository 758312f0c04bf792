/*
 * Creates ClerkPersonInfoHelper for injection: get() makes a new helper with the no-argument
 * constructor, then membersInjector sets its store and SystemService fields before the helper is
 * returned.
 */
package com.alnolio.pitaya.clerk.register.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClerkPersonInfoHelper_Factory implements Factory<ClerkPersonInfoHelper> {
  private final MembersInjector<ClerkPersonInfoHelper> membersInjector;

  public ClerkPersonInfoHelper_Factory(MembersInjector<ClerkPersonInfoHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClerkPersonInfoHelper get() {
    ClerkPersonInfoHelper instance = new ClerkPersonInfoHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClerkPersonInfoHelper> create(
      MembersInjector<ClerkPersonInfoHelper> membersInjector) {
    return new ClerkPersonInfoHelper_Factory(membersInjector);
  }
}
