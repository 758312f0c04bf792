package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory for WeekAdapter. create() returns one shared instance, and get() constructs a new
 * adapter on every call.
 */
public final class WeekAdapter_Factory implements Factory<WeekAdapter> {
  private static final WeekAdapter_Factory INSTANCE = new WeekAdapter_Factory();

  @Override
  public WeekAdapter get() {
    return new WeekAdapter();
  }

  public static Factory<WeekAdapter> create() {
    return INSTANCE;
  }
}
