/*
 * Produces CourseAudioAdapter instances for dagger. Each get call constructs the adapter from a
 * provided Context, which also sets up its Glide requests, and then applies member injection.
 * Every call creates a new adapter.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseAudioAdapter_Factory implements Factory<CourseAudioAdapter> {
  private final MembersInjector<CourseAudioAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public CourseAudioAdapter_Factory(
      MembersInjector<CourseAudioAdapter> membersInjector, Provider<Context> contextProvider) {
    // These asserts are skipped when assertions are off, so a null provider would surface only as
    // a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseAudioAdapter get() {
    CourseAudioAdapter instance = new CourseAudioAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseAudioAdapter> create(
      MembersInjector<CourseAudioAdapter> membersInjector, Provider<Context> contextProvider) {
    return new CourseAudioAdapter_Factory(membersInjector, contextProvider);
  }
}
