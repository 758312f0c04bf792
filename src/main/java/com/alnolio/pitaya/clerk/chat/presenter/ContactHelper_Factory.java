/*
 * Builds ContactHelper objects for Dagger. get() creates a new helper on each call with the
 * no-argument constructor. It then runs the stored MembersInjector on it so the injected fields
 * are set before the object is returned.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ContactHelper_Factory implements Factory<ContactHelper> {
  private final MembersInjector<ContactHelper> membersInjector;

  public ContactHelper_Factory(MembersInjector<ContactHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ContactHelper get() {
    ContactHelper instance = new ContactHelper();
    // The constructor sets no dependencies, so this step must run before the helper is used.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ContactHelper> create(MembersInjector<ContactHelper> membersInjector) {
    return new ContactHelper_Factory(membersInjector);
  }
}
