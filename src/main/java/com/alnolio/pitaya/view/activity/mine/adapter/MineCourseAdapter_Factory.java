/*
 * Returns a new MineCourseAdapter from every get, constructed with a Context read from the
 * provider and then handed to the members injector. The static create method builds the factory
 * from the same two dependencies.
 */
package com.alnolio.pitaya.view.activity.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creator class for dagger that knows how to create {@link MineCourseAdapter} instances.
 */
public final class MineCourseAdapter_Factory implements Factory<MineCourseAdapter> {
  private final MembersInjector<MineCourseAdapter> membersInjector;
  private final Provider<Context> contextProvider;
  public MineCourseAdapter_Factory(
      MembersInjector<MineCourseAdapter> membersInjector,
      Provider<Context> contextProvider) {
    // With assertions turned off these lines do nothing, and a missing provider would surface only
    // when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MineCourseAdapter get() {
    MineCourseAdapter instance = new MineCourseAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineCourseAdapter> create(
      MembersInjector<MineCourseAdapter> membersInjector,
      Provider<Context> contextProvider) {
    return new MineCourseAdapter_Factory(membersInjector, contextProvider);
  }
}
