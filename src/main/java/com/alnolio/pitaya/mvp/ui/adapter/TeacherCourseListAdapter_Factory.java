/*
 * Supplies TeacherCourseListAdapter to Dagger: one shared static factory comes from create(), and
 * each get() call constructs an independent new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TeacherCourseListAdapter_Factory implements Factory<TeacherCourseListAdapter> {
  private static final TeacherCourseListAdapter_Factory INSTANCE = new TeacherCourseListAdapter_Factory();

  @Override
  public TeacherCourseListAdapter get() {
    return new TeacherCourseListAdapter();
  }

  public static Factory<TeacherCourseListAdapter> create() {
    return INSTANCE;
  }
}
