/*
 * Dagger factory that builds a RecommendTeacherHelper with its no-argument constructor and then
 * fills its injected fields through the supplied members injector before returning it.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RecommendTeacherHelper_Factory implements Factory<RecommendTeacherHelper> {
  private final MembersInjector<RecommendTeacherHelper> membersInjector;

  public RecommendTeacherHelper_Factory(MembersInjector<RecommendTeacherHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public RecommendTeacherHelper get() {
    RecommendTeacherHelper instance = new RecommendTeacherHelper();
    // Injection runs before the return, so the data store field is set before getTeacherList can
    // be called.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RecommendTeacherHelper> create(
      MembersInjector<RecommendTeacherHelper> membersInjector) {
    return new RecommendTeacherHelper_Factory(membersInjector);
  }
}
