/*
 * Builds a HomeCourseHelper with its public no-argument constructor, then runs the supplied
 * MembersInjector on it to fill the SystemService, the CourseDataStore and the inherited fields.
 * Each get() call returns a new instance.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeCourseHelper_Factory implements Factory<HomeCourseHelper> {
  private final MembersInjector<HomeCourseHelper> membersInjector;

  public HomeCourseHelper_Factory(MembersInjector<HomeCourseHelper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public HomeCourseHelper get() {
    HomeCourseHelper instance = new HomeCourseHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomeCourseHelper> create(MembersInjector<HomeCourseHelper> membersInjector) {    return new HomeCourseHelper_Factory(membersInjector);
  }
}
