/*
 * Dagger factory that builds a CourseListHelper with its no-argument constructor and then fills
 * its injected fields through the supplied members injector before handing it out.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CourseListHelper_Factory implements Factory<CourseListHelper> {
  private final MembersInjector<CourseListHelper> membersInjector;

  public CourseListHelper_Factory(MembersInjector<CourseListHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CourseListHelper get() {
    CourseListHelper instance = new CourseListHelper();
    // Injection runs before the return, so mCourseDataStore is set before any listing call can use
    // it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseListHelper> create(MembersInjector<CourseListHelper> membersInjector) {
    return new CourseListHelper_Factory(membersInjector);
  }
}
