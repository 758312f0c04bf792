/*
 * Dagger factory that creates a new CourseListAdapter on each get call: it passes the provided
 * Context to the constructor and then applies the members injector, so injected fields are set
 * only after the constructor has run.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListAdapter_Factory implements Factory<CourseListAdapter> {
  private final MembersInjector<CourseListAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public CourseListAdapter_Factory(
      MembersInjector<CourseListAdapter> membersInjector, Provider<Context> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseListAdapter get() {
    CourseListAdapter instance = new CourseListAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory; nothing is resolved
   * until get is called.
   */
  public static Factory<CourseListAdapter> create(
      MembersInjector<CourseListAdapter> membersInjector, Provider<Context> contextProvider) {
    return new CourseListAdapter_Factory(membersInjector, contextProvider);
  }
}
