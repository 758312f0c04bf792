/*
 * Dagger factory that makes a new ScrollSpeedLinearLayoutManager on each get(). It passes in a
 * Context taken from the provider, then lets the members injector fill injected members before
 * returning the instance. The static create() method builds the factory from its two dependencies.
 */
package com.alnolio.pitaya.support.abs;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScrollSpeedLinearLayoutManager_Factory implements Factory<ScrollSpeedLinearLayoutManager> {
  private final MembersInjector<ScrollSpeedLinearLayoutManager> membersInjector;

  private final Provider<Context> contextProvider;

  public ScrollSpeedLinearLayoutManager_Factory(
      MembersInjector<ScrollSpeedLinearLayoutManager> membersInjector,
      Provider<Context> contextProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null dependency is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScrollSpeedLinearLayoutManager get() {
    ScrollSpeedLinearLayoutManager instance =
        new ScrollSpeedLinearLayoutManager(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScrollSpeedLinearLayoutManager> create(
      MembersInjector<ScrollSpeedLinearLayoutManager> membersInjector,
      Provider<Context> contextProvider) {
    return new ScrollSpeedLinearLayoutManager_Factory(membersInjector, contextProvider);
  }
}
