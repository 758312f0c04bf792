/*
 * Supplies AchivementHistoryHelper instances to Dagger. It constructs each one with the empty
 * constructor and then runs the members injector on it, so mDataStore and the BasePresenter
 * members are set before get returns.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchivementHistoryHelper_Factory implements Factory<AchivementHistoryHelper> {
  private final MembersInjector<AchivementHistoryHelper> membersInjector;

  public AchivementHistoryHelper_Factory(MembersInjector<AchivementHistoryHelper> membersInjector) {
    // This check runs only when Java assertions are on; without it, a null injector would surface
    // as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public AchivementHistoryHelper get() {
    AchivementHistoryHelper instance = new AchivementHistoryHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchivementHistoryHelper> create(
      MembersInjector<AchivementHistoryHelper> membersInjector) {
    return new AchivementHistoryHelper_Factory(membersInjector);
  }
}
