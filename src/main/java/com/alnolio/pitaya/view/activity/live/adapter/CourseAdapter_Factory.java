/*
 * Supplies dagger with CourseAdapter instances. Each get call builds one from the provided Context
 * and then runs the members injector on it before returning it. There is no reuse, so each call
 * yields a fresh adapter.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseAdapter_Factory implements Factory<CourseAdapter> {
  private final MembersInjector<CourseAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public CourseAdapter_Factory(
      MembersInjector<CourseAdapter> membersInjector, Provider<Context> contextProvider) {
    // A null argument passes these checks when assertions are disabled and only fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseAdapter get() {
    CourseAdapter instance = new CourseAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseAdapter> create(
      MembersInjector<CourseAdapter> membersInjector, Provider<Context> contextProvider) {
    return new CourseAdapter_Factory(membersInjector, contextProvider);
  }
}
