/*
 * Creates CourseReviewAdapter instances for dagger. Each get call constructs one from the provided
 * Context and injects its members. This factory never reuses an instance.
 */
package com.alnolio.pitaya.view.activity.live.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseReviewAdapter_Factory implements Factory<CourseReviewAdapter> {
  private final MembersInjector<CourseReviewAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public CourseReviewAdapter_Factory(
      MembersInjector<CourseReviewAdapter> membersInjector, Provider<Context> contextProvider) {
    // The asserts only act with assertions enabled. Otherwise a null argument is kept and breaks
    // at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CourseReviewAdapter get() {
    CourseReviewAdapter instance = new CourseReviewAdapter(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseReviewAdapter> create(
      MembersInjector<CourseReviewAdapter> membersInjector, Provider<Context> contextProvider) {
    return new CourseReviewAdapter_Factory(membersInjector, contextProvider);
  }
}
