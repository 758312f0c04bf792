/*
 * Builds a CourseHelper with its no-argument constructor and then passes the new instance to the
 * supplied MembersInjector, which fills its injected fields. Each get() call returns a fresh
 * instance.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CourseHelper_Factory implements Factory<CourseHelper> {
  private final MembersInjector<CourseHelper> membersInjector;

  public CourseHelper_Factory(MembersInjector<CourseHelper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CourseHelper get() {
    CourseHelper instance = new CourseHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseHelper> create(MembersInjector<CourseHelper> membersInjector) {    return new CourseHelper_Factory(membersInjector);
  }
}
