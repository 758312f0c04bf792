/*
 * Supplies CourseClerkAdapter instances as a Dagger Factory: each get builds a new adapter from
 * the Context the provider returns, then runs the members injector on it before returning it.
 * create wires both dependencies into a new factory.
 */
package com.alnolio.pitaya.clerk.course.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseClerkAdapter_Factory implements Factory<CourseClerkAdapter> {
  private final MembersInjector<CourseClerkAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public CourseClerkAdapter_Factory(
      MembersInjector<CourseClerkAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null is stored and fails
    // later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseClerkAdapter get() {
    // Nothing is cached here, so every call yields a distinct adapter.
    CourseClerkAdapter instance = new CourseClerkAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseClerkAdapter> create(
      MembersInjector<CourseClerkAdapter> membersInjector, Provider<Context> contextProvider) {
    return new CourseClerkAdapter_Factory(membersInjector, contextProvider);
  }
}
