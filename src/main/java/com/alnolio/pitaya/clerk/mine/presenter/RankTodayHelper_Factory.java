/*
 * Supplies RankTodayHelper objects: each get() creates a new instance with the no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RankTodayHelper_Factory implements Factory<RankTodayHelper> {
  private final MembersInjector<RankTodayHelper> membersInjector;

  public RankTodayHelper_Factory(MembersInjector<RankTodayHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RankTodayHelper get() {
    RankTodayHelper instance = new RankTodayHelper();
    // The injected fields are set only here, after the constructor has finished, so they are null
    // during construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RankTodayHelper> create(
      MembersInjector<RankTodayHelper> membersInjector) {
    return new RankTodayHelper_Factory(membersInjector);
  }
}
