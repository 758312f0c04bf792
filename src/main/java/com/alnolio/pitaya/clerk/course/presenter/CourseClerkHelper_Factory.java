/*
 * Builds CourseClerkHelper for Dagger: get() calls the no-argument constructor, then runs the
 * members injector, so the store field is set before the instance is returned.
 */
package com.alnolio.pitaya.clerk.course.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CourseClerkHelper_Factory implements Factory<CourseClerkHelper> {
  private final MembersInjector<CourseClerkHelper> membersInjector;

  public CourseClerkHelper_Factory(MembersInjector<CourseClerkHelper> membersInjector) {
    // Asserts run only when assertions are enabled; otherwise a null injector fails when get() is
    // first called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CourseClerkHelper get() {
    CourseClerkHelper instance = new CourseClerkHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseClerkHelper> create(MembersInjector<CourseClerkHelper> membersInjector) {
    return new CourseClerkHelper_Factory(membersInjector);
  }
}
