/*
 * Dagger Factory that builds a LiveHelper through its no-argument constructor and then runs the
 * members injector on it, so every injected field is set before get returns the instance.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LiveHelper_Factory implements Factory<LiveHelper> {
  private final MembersInjector<LiveHelper> membersInjector;

  public LiveHelper_Factory(MembersInjector<LiveHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LiveHelper get() {
    LiveHelper instance = new LiveHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LiveHelper> create(MembersInjector<LiveHelper> membersInjector) {
    return new LiveHelper_Factory(membersInjector);
  }
}
