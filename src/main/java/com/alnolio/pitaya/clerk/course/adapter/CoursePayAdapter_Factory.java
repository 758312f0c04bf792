/*
 * Supplies CoursePayAdapter instances as a Dagger Factory: each get yields a new adapter built
 * with the provider's Context, with members injected after construction. create only forwards its
 * two arguments to the constructor.
 */
package com.alnolio.pitaya.clerk.course.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePayAdapter_Factory implements Factory<CoursePayAdapter> {
  private final MembersInjector<CoursePayAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public CoursePayAdapter_Factory(
      MembersInjector<CoursePayAdapter> membersInjector, Provider<Context> contextProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoursePayAdapter get() {
    // The constructor sets up Glide before injectMembers runs on the instance.
    CoursePayAdapter instance = new CoursePayAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CoursePayAdapter> create(
      MembersInjector<CoursePayAdapter> membersInjector, Provider<Context> contextProvider) {
    return new CoursePayAdapter_Factory(membersInjector, contextProvider);
  }
}
