/*
 * Builds a LessonHelper with its package-private constructor and then passes it to the supplied
 * MembersInjector to fill mCourseDataStore. Each get() call returns a new instance.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LessonHelper_Factory implements Factory<LessonHelper> {
  private final MembersInjector<LessonHelper> membersInjector;

  public LessonHelper_Factory(MembersInjector<LessonHelper> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LessonHelper get() {
    LessonHelper instance = new LessonHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LessonHelper> create(MembersInjector<LessonHelper> membersInjector) {    return new LessonHelper_Factory(membersInjector);
  }
}
