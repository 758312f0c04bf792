/*
 * Builds a CourseIntroHelper with its public no-argument constructor, then runs the supplied
 * MembersInjector on it to fill its own and its base-class injected fields. Each get() call
 * returns a new, separate instance.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CourseIntroHelper_Factory implements Factory<CourseIntroHelper> {
  private final MembersInjector<CourseIntroHelper> membersInjector;

  public CourseIntroHelper_Factory(MembersInjector<CourseIntroHelper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public CourseIntroHelper get() {
    CourseIntroHelper instance = new CourseIntroHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseIntroHelper> create(MembersInjector<CourseIntroHelper> membersInjector) {    return new CourseIntroHelper_Factory(membersInjector);
  }
}
