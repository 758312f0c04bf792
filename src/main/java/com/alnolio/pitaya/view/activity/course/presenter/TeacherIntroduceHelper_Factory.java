/*
 * Dagger factory that builds a TeacherIntroduceHelper with its no-argument constructor and then
 * fills its injected fields through the supplied members injector before returning it.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TeacherIntroduceHelper_Factory implements Factory<TeacherIntroduceHelper> {
  private final MembersInjector<TeacherIntroduceHelper> membersInjector;

  public TeacherIntroduceHelper_Factory(
      MembersInjector<TeacherIntroduceHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TeacherIntroduceHelper get() {
    TeacherIntroduceHelper instance = new TeacherIntroduceHelper();
    // Injection runs before the return, so the data store is set before getTeacherDetail can be
    // called.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeacherIntroduceHelper> create(
      MembersInjector<TeacherIntroduceHelper> membersInjector) {
    return new TeacherIntroduceHelper_Factory(membersInjector);
  }
}
