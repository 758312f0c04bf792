/*
 * Creates IntroduceCoursedapter instances for dagger. Each get call constructs one from the
 * provided Context and then applies member injection before returning it. Every call gives a new
 * instance, with no caching.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroduceCoursedapter_Factory implements Factory<IntroduceCoursedapter> {
  private final MembersInjector<IntroduceCoursedapter> membersInjector;

  private final Provider<Context> contextProvider;

  public IntroduceCoursedapter_Factory(
      MembersInjector<IntroduceCoursedapter> membersInjector,
      Provider<Context> contextProvider) {
    // These checks only run with JVM assertions on. Otherwise a null is accepted here and throws
    // on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntroduceCoursedapter get() {
    IntroduceCoursedapter instance = new IntroduceCoursedapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IntroduceCoursedapter> create(
      MembersInjector<IntroduceCoursedapter> membersInjector,
      Provider<Context> contextProvider) {
    return new IntroduceCoursedapter_Factory(membersInjector, contextProvider);
  }
}
