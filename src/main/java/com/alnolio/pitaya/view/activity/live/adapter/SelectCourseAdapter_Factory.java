/*
 * Provides SelectCourseAdapter instances to Dagger. Every get call obtains a Context from the
 * provider, constructs a new adapter with it and then hands that instance to the members injector,
 * so members are injected only after construction. The static create method just calls the
 * constructor with the same two arguments.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCourseAdapter_Factory implements Factory<SelectCourseAdapter> {
  private final MembersInjector<SelectCourseAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public SelectCourseAdapter_Factory(
      MembersInjector<SelectCourseAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectCourseAdapter get() {
    SelectCourseAdapter instance = new SelectCourseAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectCourseAdapter> create(
      MembersInjector<SelectCourseAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new SelectCourseAdapter_Factory(membersInjector, contextProvider);
  }
}
