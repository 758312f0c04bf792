/*
 * Dagger factory for TaskAdapter. create() returns one shared instance, and every get() constructs
 * a new adapter with no dependencies.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TaskAdapter_Factory implements Factory<TaskAdapter> {
  private static final TaskAdapter_Factory INSTANCE = new TaskAdapter_Factory();

  @Override
  public TaskAdapter get() {
    return new TaskAdapter();
  }

  public static Factory<TaskAdapter> create() {
    return INSTANCE;
  }
}
