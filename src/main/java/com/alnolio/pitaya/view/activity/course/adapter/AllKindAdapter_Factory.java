/*
 * Dagger factory for AllKindAdapter: get builds a new adapter from the Context provider, then runs
 * the members injector on it before returning, so each call yields a fresh instance.
 */
package com.alnolio.pitaya.view.activity.course.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllKindAdapter_Factory implements Factory<AllKindAdapter> {
  private final MembersInjector<AllKindAdapter> membersInjector;
  private final Provider<Context> contextProvider;

  public AllKindAdapter_Factory(
      MembersInjector<AllKindAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllKindAdapter get() {
    AllKindAdapter instance = new AllKindAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllKindAdapter> create(
      MembersInjector<AllKindAdapter> membersInjector, Provider<Context> contextProvider) {
    return new AllKindAdapter_Factory(membersInjector, contextProvider);
  }
}
