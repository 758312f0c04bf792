/*
 * Provides LiveRecommandCourseAdapter to Dagger through one shared factory from create(). Each
 * get() call returns a newly constructed adapter, so no adapter instance is shared.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class LiveRecommandCourseAdapter_Factory implements Factory<LiveRecommandCourseAdapter> {
  private static final LiveRecommandCourseAdapter_Factory INSTANCE = new LiveRecommandCourseAdapter_Factory();

  @Override
  public LiveRecommandCourseAdapter get() {
    return new LiveRecommandCourseAdapter();
  }

  public static Factory<LiveRecommandCourseAdapter> create() {
    return INSTANCE;
  }
}
