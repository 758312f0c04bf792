/*
 * Supplies RankAllHelper objects: each get() call constructs a new instance and fills its injected
 * fields through the stored members injector before returning it.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RankAllHelper_Factory implements Factory<RankAllHelper> {
  private final MembersInjector<RankAllHelper> membersInjector;

  public RankAllHelper_Factory(MembersInjector<RankAllHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RankAllHelper get() {
    RankAllHelper instance = new RankAllHelper();
    // Fields are filled only after construction, so they are still unset while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RankAllHelper> create(MembersInjector<RankAllHelper> membersInjector) {
    return new RankAllHelper_Factory(membersInjector);
  }
}
