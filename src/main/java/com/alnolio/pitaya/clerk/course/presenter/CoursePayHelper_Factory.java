package com.alnolio.pitaya.clerk.course.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds CoursePayHelper for Dagger: get() calls the no-argument constructor, then runs the
 * members injector, so the store field is set before the instance is returned.
 */
public final class CoursePayHelper_Factory implements Factory<CoursePayHelper> {
  private final MembersInjector<CoursePayHelper> membersInjector;

  public CoursePayHelper_Factory(MembersInjector<CoursePayHelper> membersInjector) {
    // Asserts run only when assertions are enabled; otherwise a null injector fails when get() is
    // first called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CoursePayHelper get() {
    CoursePayHelper instance = new CoursePayHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CoursePayHelper> create(MembersInjector<CoursePayHelper> membersInjector) {
    return new CoursePayHelper_Factory(membersInjector);
  }
}
