package com.alnolio.pitaya.clerk.course.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds CourseIntentHelper for Dagger: get() calls the no-argument constructor, then runs the
 * members injector, so the store field is set before the instance is returned.
 */
public final class CourseIntentHelper_Factory implements Factory<CourseIntentHelper> {
  private final MembersInjector<CourseIntentHelper> membersInjector;

  public CourseIntentHelper_Factory(MembersInjector<CourseIntentHelper> membersInjector) {
    // Asserts run only when assertions are enabled; otherwise a null injector fails when get() is
    // first called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CourseIntentHelper get() {
    CourseIntentHelper instance = new CourseIntentHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseIntentHelper> create(MembersInjector<CourseIntentHelper> membersInjector) {
    return new CourseIntentHelper_Factory(membersInjector);
  }
}
