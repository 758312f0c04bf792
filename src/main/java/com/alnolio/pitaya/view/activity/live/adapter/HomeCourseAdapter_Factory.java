/*
 * Gives dagger HomeCourseAdapter instances. Because the constructor needs no arguments, each get
 * call just creates one and runs member injection. The Context still has to be supplied later
 * through initAdapter.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeCourseAdapter_Factory implements Factory<HomeCourseAdapter> {
  private final MembersInjector<HomeCourseAdapter> membersInjector;

  public HomeCourseAdapter_Factory(MembersInjector<HomeCourseAdapter> membersInjector) {
    // With assertions disabled, a null injector is stored and fails in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeCourseAdapter get() {
    HomeCourseAdapter instance = new HomeCourseAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeCourseAdapter> create(
      MembersInjector<HomeCourseAdapter> membersInjector) {
    return new HomeCourseAdapter_Factory(membersInjector);
  }
}
