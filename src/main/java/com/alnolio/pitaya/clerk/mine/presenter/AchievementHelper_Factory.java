/*
 * Builds AchievementHelper instances for Dagger. get calls the no-argument constructor, then runs
 * the members injector so the @Inject fields are filled before the instance is returned; create
 * only wraps the injector.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementHelper_Factory implements Factory<AchievementHelper> {
  private final MembersInjector<AchievementHelper> membersInjector;

  public AchievementHelper_Factory(MembersInjector<AchievementHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchievementHelper get() {
    AchievementHelper instance = new AchievementHelper();
    // Injection has to come after construction and before the return, or callers would receive a
    // helper whose data stores are still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementHelper> create(
      MembersInjector<AchievementHelper> membersInjector) {
    return new AchievementHelper_Factory(membersInjector);
  }
}
