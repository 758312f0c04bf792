/*
 * Builds NiuHelper instances for Dagger: get() calls the no-argument constructor, which starts
 * paging at 0, then injects NiuDataStore through the members injector, returning a new object on
 * each call.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NiuHelper_Factory implements Factory<NiuHelper> {
  private final MembersInjector<NiuHelper> membersInjector;

  public NiuHelper_Factory(MembersInjector<NiuHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public NiuHelper get() {
    NiuHelper instance = new NiuHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NiuHelper> create(MembersInjector<NiuHelper> membersInjector) {
    return new NiuHelper_Factory(membersInjector);
  }
}
