package com.alnolio.pitaya.clerk.course.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds ScheduleHelper for Dagger: get() calls the no-argument constructor, then runs the members
 * injector, so the store field is set before the instance is returned.
 */
public final class ScheduleHelper_Factory implements Factory<ScheduleHelper> {
  private final MembersInjector<ScheduleHelper> membersInjector;

  public ScheduleHelper_Factory(MembersInjector<ScheduleHelper> membersInjector) {
    // Asserts run only when assertions are enabled; otherwise a null injector fails when get() is
    // first called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ScheduleHelper get() {
    ScheduleHelper instance = new ScheduleHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScheduleHelper> create(MembersInjector<ScheduleHelper> membersInjector) {
    return new ScheduleHelper_Factory(membersInjector);
  }
}
