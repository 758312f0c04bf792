/*
 * Dagger factory for TeacherListAdapter: create() returns the single static INSTANCE, and get()
 * builds a fresh adapter per call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TeacherListAdapter_Factory implements Factory<TeacherListAdapter> {
  private static final TeacherListAdapter_Factory INSTANCE = new TeacherListAdapter_Factory();

  @Override
  public TeacherListAdapter get() {
    return new TeacherListAdapter();
  }

  public static Factory<TeacherListAdapter> create() {
    return INSTANCE;
  }
}
