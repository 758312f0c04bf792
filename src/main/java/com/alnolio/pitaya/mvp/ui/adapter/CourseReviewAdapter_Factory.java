package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory that creates a fresh CourseReviewAdapter on each get. create returns one shared
 * instance that holds no state.
 */
public final class CourseReviewAdapter_Factory implements Factory<CourseReviewAdapter> {
  private static final CourseReviewAdapter_Factory INSTANCE = new CourseReviewAdapter_Factory();

  @Override
  public CourseReviewAdapter get() {
    return new CourseReviewAdapter();
  }

  public static Factory<CourseReviewAdapter> create() {
    return INSTANCE;
  }
}
