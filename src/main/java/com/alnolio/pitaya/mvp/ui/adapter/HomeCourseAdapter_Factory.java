/*
 * Supplies HomeCourseAdapter to Dagger: create() returns one shared factory instance, and every
 * get() call constructs a new, separate adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class HomeCourseAdapter_Factory implements Factory<HomeCourseAdapter> {
  private static final HomeCourseAdapter_Factory INSTANCE = new HomeCourseAdapter_Factory();

  @Override
  public HomeCourseAdapter get() {
    return new HomeCourseAdapter();
  }

  public static Factory<HomeCourseAdapter> create() {
    return INSTANCE;
  }
}
