/*
 * Dagger factory for MineCourseSearchCourseAdapter: get constructs a new adapter with the Context
 * from contextProvider, passes it to the members injector and returns it, so no instance is shared
 * between calls.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCourseSearchCourseAdapter_Factory implements Factory<MineCourseSearchCourseAdapter> {
  private final MembersInjector<MineCourseSearchCourseAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public MineCourseSearchCourseAdapter_Factory(
      MembersInjector<MineCourseSearchCourseAdapter> membersInjector, Provider<Context> contextProvider) {
    // The null checks are Java asserts, active only with assertions enabled; without them a null
    // provider or injector surfaces as a NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MineCourseSearchCourseAdapter get() {
    MineCourseSearchCourseAdapter instance = new MineCourseSearchCourseAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineCourseSearchCourseAdapter> create(
      MembersInjector<MineCourseSearchCourseAdapter> membersInjector, Provider<Context> contextProvider) {
    return new MineCourseSearchCourseAdapter_Factory(membersInjector, contextProvider);
  }
}
