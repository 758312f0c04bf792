/*
 * Returns a new CoursePayAdapter on each get() call; create() always hands back the one shared
 * factory.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class CoursePayAdapter_Factory implements Factory<CoursePayAdapter> {
  private static final CoursePayAdapter_Factory INSTANCE = new CoursePayAdapter_Factory();

  @Override
  public CoursePayAdapter get() {
    return new CoursePayAdapter();
  }

  public static Factory<CoursePayAdapter> create() {
    return INSTANCE;
  }
}
