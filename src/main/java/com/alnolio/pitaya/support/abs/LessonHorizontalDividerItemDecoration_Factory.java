/*
 * Dagger factory that makes a new LessonHorizontalDividerItemDecoration on each get(). It takes a
 * Context from the provider, runs the constructor, then lets the members injector fill injected
 * members before returning the instance. The static create() method builds the factory from its
 * two dependencies.
 */
package com.alnolio.pitaya.support.abs;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonHorizontalDividerItemDecoration_Factory implements Factory<LessonHorizontalDividerItemDecoration> {
  private final MembersInjector<LessonHorizontalDividerItemDecoration> membersInjector;

  private final Provider<Context> contextProvider;

  public LessonHorizontalDividerItemDecoration_Factory(
      MembersInjector<LessonHorizontalDividerItemDecoration> membersInjector,
      Provider<Context> contextProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null dependency is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LessonHorizontalDividerItemDecoration get() {
    LessonHorizontalDividerItemDecoration instance =
        new LessonHorizontalDividerItemDecoration(contextProvider.get());
    // Member injection runs after construction, so the preset styling already exists when any
    // injected members are set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LessonHorizontalDividerItemDecoration> create(
      MembersInjector<LessonHorizontalDividerItemDecoration> membersInjector,
      Provider<Context> contextProvider) {
    return new LessonHorizontalDividerItemDecoration_Factory(membersInjector, contextProvider);
  }
}
