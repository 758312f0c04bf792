/*
 * Dagger factory that makes a new ReviewHorizontalDividerItemDecoration on each get(). It takes a
 * Context from the provider, constructs the builder with its visibility rule, then lets the
 * members injector fill injected members before returning the instance. The static create() method
 * builds the factory from its two dependencies.
 */
package com.alnolio.pitaya.support.abs;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewHorizontalDividerItemDecoration_Factory implements Factory<ReviewHorizontalDividerItemDecoration> {
  private final MembersInjector<ReviewHorizontalDividerItemDecoration> membersInjector;

  private final Provider<Context> contextProvider;

  public ReviewHorizontalDividerItemDecoration_Factory(
      MembersInjector<ReviewHorizontalDividerItemDecoration> membersInjector,
      Provider<Context> contextProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null dependency is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewHorizontalDividerItemDecoration get() {
    ReviewHorizontalDividerItemDecoration instance =
        new ReviewHorizontalDividerItemDecoration(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReviewHorizontalDividerItemDecoration> create(
      MembersInjector<ReviewHorizontalDividerItemDecoration> membersInjector,
      Provider<Context> contextProvider) {
    return new ReviewHorizontalDividerItemDecoration_Factory(membersInjector, contextProvider);
  }
}
