/*
 * Dagger factory that builds a ServcenterHelper: get() calls the public no-argument constructor,
 * then has the members injector fill in the base-class fields and the three services before
 * returning the instance. Each call yields a new object.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ServcenterHelper_Factory implements Factory<ServcenterHelper> {
  private final MembersInjector<ServcenterHelper> membersInjector;

  public ServcenterHelper_Factory(MembersInjector<ServcenterHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ServcenterHelper get() {
    // Construction comes first because the constructor sets nothing; every service is supplied by
    // the injection on the next line.
    ServcenterHelper instance = new ServcenterHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ServcenterHelper> create(
      MembersInjector<ServcenterHelper> membersInjector) {
    return new ServcenterHelper_Factory(membersInjector);
  }
}
