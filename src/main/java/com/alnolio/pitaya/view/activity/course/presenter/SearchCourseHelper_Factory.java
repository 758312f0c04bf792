/*
 * Dagger factory that builds a SearchCourseHelper with its no-argument constructor and then fills
 * its injected fields through the supplied members injector before returning it.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SearchCourseHelper_Factory implements Factory<SearchCourseHelper> {
  private final MembersInjector<SearchCourseHelper> membersInjector;

  public SearchCourseHelper_Factory(MembersInjector<SearchCourseHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SearchCourseHelper get() {
    SearchCourseHelper instance = new SearchCourseHelper();
    // Injection runs before the return, so the data store is set before any search is started.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchCourseHelper> create(
      MembersInjector<SearchCourseHelper> membersInjector) {
    return new SearchCourseHelper_Factory(membersInjector);
  }
}
