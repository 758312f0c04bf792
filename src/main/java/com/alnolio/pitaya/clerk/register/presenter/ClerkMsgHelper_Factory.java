/*
 * Creates ClerkMsgHelper for injection: get() calls the no-argument constructor and then runs
 * membersInjector, which fills the @Inject fields, so each call returns a new instance that is
 * already injected.
 */
package com.alnolio.pitaya.clerk.register.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClerkMsgHelper_Factory implements Factory<ClerkMsgHelper> {
  private final MembersInjector<ClerkMsgHelper> membersInjector;

  public ClerkMsgHelper_Factory(MembersInjector<ClerkMsgHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClerkMsgHelper get() {
    ClerkMsgHelper instance = new ClerkMsgHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClerkMsgHelper> create(MembersInjector<ClerkMsgHelper> membersInjector) {
    return new ClerkMsgHelper_Factory(membersInjector);
  }
}
