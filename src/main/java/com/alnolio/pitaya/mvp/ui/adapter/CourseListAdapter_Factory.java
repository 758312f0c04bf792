package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory that returns a new CourseListAdapter per get. create always gives the one shared,
 * stateless instance.
 */
public final class CourseListAdapter_Factory implements Factory<CourseListAdapter> {
  private static final CourseListAdapter_Factory INSTANCE = new CourseListAdapter_Factory();

  @Override
  public CourseListAdapter get() {
    return new CourseListAdapter();
  }

  public static Factory<CourseListAdapter> create() {
    return INSTANCE;
  }
}
