/*
 * Creates a fresh CourseClerkAdapter for each get() call; create() returns the single static
 * factory instance.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class CourseClerkAdapter_Factory implements Factory<CourseClerkAdapter> {
  private static final CourseClerkAdapter_Factory INSTANCE = new CourseClerkAdapter_Factory();

  @Override
  public CourseClerkAdapter get() {
    return new CourseClerkAdapter();
  }

  public static Factory<CourseClerkAdapter> create() {
    return INSTANCE;
  }
}
