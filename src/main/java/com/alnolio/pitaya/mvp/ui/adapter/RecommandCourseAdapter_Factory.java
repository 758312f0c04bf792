/*
 * Dagger factory for RecommandCourseAdapter. create() hands back the same static INSTANCE every
 * time, while get() constructs a new adapter on each call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class RecommandCourseAdapter_Factory implements Factory<RecommandCourseAdapter> {
  private static final RecommandCourseAdapter_Factory INSTANCE = new RecommandCourseAdapter_Factory();

  @Override
  public RecommandCourseAdapter get() {
    return new RecommandCourseAdapter();
  }

  public static Factory<RecommandCourseAdapter> create() {
    return INSTANCE;
  }
}
