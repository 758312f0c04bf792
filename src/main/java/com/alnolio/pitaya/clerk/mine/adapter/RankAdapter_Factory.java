/*
 * Supplies RankAdapter instances. get builds a new adapter from the Context given by
 * contextProvider and then runs the members injector on it, so each call returns a separate
 * adapter. create is a static shorthand for the constructor.
 */
package com.alnolio.pitaya.clerk.mine.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankAdapter_Factory implements Factory<RankAdapter> {
  private final MembersInjector<RankAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public RankAdapter_Factory(
      MembersInjector<RankAdapter> membersInjector, Provider<Context> contextProvider) {
    // These null checks only take effect when assertions are enabled. Otherwise a null would be
    // stored here and fail later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RankAdapter get() {
    RankAdapter instance = new RankAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RankAdapter> create(
      MembersInjector<RankAdapter> membersInjector, Provider<Context> contextProvider) {
    return new RankAdapter_Factory(membersInjector, contextProvider);
  }
}
