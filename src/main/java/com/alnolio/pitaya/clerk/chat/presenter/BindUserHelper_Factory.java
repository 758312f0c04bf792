/*
 * Dagger factory that creates a BindUserHelper and injects its fields before handing it out.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BindUserHelper_Factory implements Factory<BindUserHelper> {
  private final MembersInjector<BindUserHelper> membersInjector;

  public BindUserHelper_Factory(MembersInjector<BindUserHelper> membersInjector) {
    // This check is active only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BindUserHelper get() {
    BindUserHelper instance = new BindUserHelper();
    // Without this step mClerkContactCloudDataStore would stay null and both request methods would
    // fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindUserHelper> create(MembersInjector<BindUserHelper> membersInjector) {
    return new BindUserHelper_Factory(membersInjector);
  }
}
