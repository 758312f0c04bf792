/*
 * Lets Dagger create MyCourseAdapter: create() returns the one static factory, and get()
 * constructs a separate adapter each time.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MyCourseAdapter_Factory implements Factory<MyCourseAdapter> {
  private static final MyCourseAdapter_Factory INSTANCE = new MyCourseAdapter_Factory();

  @Override
  public MyCourseAdapter get() {
    return new MyCourseAdapter();
  }

  public static Factory<MyCourseAdapter> create() {
    return INSTANCE;
  }
}
