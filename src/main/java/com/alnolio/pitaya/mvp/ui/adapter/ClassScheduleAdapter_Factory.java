package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory that makes a new ClassScheduleAdapter on each get. create always returns one
 * shared, stateless instance.
 */
public final class ClassScheduleAdapter_Factory implements Factory<ClassScheduleAdapter> {
  private static final ClassScheduleAdapter_Factory INSTANCE = new ClassScheduleAdapter_Factory();

  @Override
  public ClassScheduleAdapter get() {
    return new ClassScheduleAdapter();
  }

  public static Factory<ClassScheduleAdapter> create() {
    return INSTANCE;
  }
}
