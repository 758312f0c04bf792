/*
 * Factory for LiveSelectCourseAdapter used by Dagger. The factory itself is one static INSTANCE
 * from create(), and get() always returns a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class LiveSelectCourseAdapter_Factory implements Factory<LiveSelectCourseAdapter> {
  private static final LiveSelectCourseAdapter_Factory INSTANCE = new LiveSelectCourseAdapter_Factory();

  @Override
  public LiveSelectCourseAdapter get() {
    return new LiveSelectCourseAdapter();
  }

  public static Factory<LiveSelectCourseAdapter> create() {
    return INSTANCE;
  }
}
