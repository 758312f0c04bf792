/*
 * Dagger factory that builds an AddContactHelper with its no-argument constructor and then runs
 * the members injector, so the store field is set before the instance is returned.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AddContactHelper_Factory implements Factory<AddContactHelper> {
  private final MembersInjector<AddContactHelper> membersInjector;

  public AddContactHelper_Factory(MembersInjector<AddContactHelper> membersInjector) {
    // This check runs only when the JVM has assertions enabled; otherwise a null injector fails
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AddContactHelper get() {
    AddContactHelper instance = new AddContactHelper();
    // Field injection must follow construction, because the constructor leaves
    // mClerkContactCloudDataStore null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddContactHelper> create(MembersInjector<AddContactHelper> membersInjector) {
    return new AddContactHelper_Factory(membersInjector);
  }
}
