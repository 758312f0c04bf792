/*
 * Each get() call takes a Context from the provider, builds a new LessonHourAdapter with it, runs
 * the members injector and returns the instance; create is a static shortcut for the constructor.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonHourAdapter_Factory implements Factory<LessonHourAdapter> {
  private final MembersInjector<LessonHourAdapter> membersInjector;

  /**
   * Queried again on each get(), so every adapter gets whatever Context the provider yields at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  public LessonHourAdapter_Factory(
      MembersInjector<LessonHourAdapter> membersInjector, Provider<Context> contextProvider) {  
    // The asserts check only when assertions are enabled; otherwise a null argument surfaces at
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LessonHourAdapter get() {  
    LessonHourAdapter instance = new LessonHourAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LessonHourAdapter> create(
      MembersInjector<LessonHourAdapter> membersInjector, Provider<Context> contextProvider) {  
    return new LessonHourAdapter_Factory(membersInjector, contextProvider);
  }
}
