/*
 * Supplies CourseIntentAdapter instances as a Dagger Factory: get constructs a fresh adapter with
 * the Context from contextProvider and then applies the members injector, so the constructor's
 * work is done before any injected member is set.
 */
package com.alnolio.pitaya.clerk.course.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseIntentAdapter_Factory implements Factory<CourseIntentAdapter> {
  private final MembersInjector<CourseIntentAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public CourseIntentAdapter_Factory(
      MembersInjector<CourseIntentAdapter> membersInjector, Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; without them a null dependency is stored and fails
    // at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseIntentAdapter get() {
    // The provider is asked on each call, so each adapter gets whatever Context the provider
    // supplies at that moment.
    CourseIntentAdapter instance = new CourseIntentAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseIntentAdapter> create(
      MembersInjector<CourseIntentAdapter> membersInjector, Provider<Context> contextProvider) {
    return new CourseIntentAdapter_Factory(membersInjector, contextProvider);
  }
}
