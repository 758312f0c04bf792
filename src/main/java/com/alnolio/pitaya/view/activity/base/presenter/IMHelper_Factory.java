/*
 * Builds IMHelper instances: get calls the no-argument constructor, which also creates the message
 * listener, and then lets the members injector fill the fields, returning a new object each time.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class IMHelper_Factory implements Factory<IMHelper> {
  private final MembersInjector<IMHelper> membersInjector;

  public IMHelper_Factory(MembersInjector<IMHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IMHelper get() {
    IMHelper instance = new IMHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IMHelper> create(MembersInjector<IMHelper> membersInjector) {
    return new IMHelper_Factory(membersInjector);
  }
}
