/*
 * Builds each MsgCenterHelper with its no-argument constructor, then hands the new object to the
 * injector it was given, so each helper is returned with its injected fields already filled.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MsgCenterHelper_Factory implements Factory<MsgCenterHelper> {
  private final MembersInjector<MsgCenterHelper> membersInjector;

  public MsgCenterHelper_Factory(MembersInjector<MsgCenterHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MsgCenterHelper get() {
    MsgCenterHelper instance = new MsgCenterHelper();
    // Injection has to come after construction; without this call the helper would be returned
    // with its injected fields still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MsgCenterHelper> create(MembersInjector<MsgCenterHelper> membersInjector) {
    return new MsgCenterHelper_Factory(membersInjector);
  }
}
