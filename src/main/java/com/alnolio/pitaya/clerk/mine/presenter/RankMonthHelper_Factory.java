/*
 * Supplies RankMonthHelper objects: each get() builds a new instance with the no-argument
 * constructor, then runs the stored members injector on it before returning it.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RankMonthHelper_Factory implements Factory<RankMonthHelper> {
  private final MembersInjector<RankMonthHelper> membersInjector;

  public RankMonthHelper_Factory(MembersInjector<RankMonthHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RankMonthHelper get() {
    RankMonthHelper instance = new RankMonthHelper();
    // Injection happens after construction, so the injected fields are still null inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RankMonthHelper> create(MembersInjector<RankMonthHelper> membersInjector) {
    return new RankMonthHelper_Factory(membersInjector);
  }
}
