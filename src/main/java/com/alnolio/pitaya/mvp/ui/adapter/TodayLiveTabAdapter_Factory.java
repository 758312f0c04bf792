/*
 * Creates a new list adapter each time the dependency graph asks, through one shared stateless
 * factory instance.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TodayLiveTabAdapter_Factory implements Factory<TodayLiveTabAdapter> {
  private static final TodayLiveTabAdapter_Factory INSTANCE = new TodayLiveTabAdapter_Factory();

  @Override
  public TodayLiveTabAdapter get() {
    return new TodayLiveTabAdapter();
  }

  public static Factory<TodayLiveTabAdapter> create() {
    return INSTANCE;
  }
}
