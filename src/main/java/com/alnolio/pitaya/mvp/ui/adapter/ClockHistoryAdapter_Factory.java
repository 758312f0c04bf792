package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory that creates a new ClockHistoryAdapter on every get. create returns one shared
 * instance that holds no state.
 */
public final class ClockHistoryAdapter_Factory implements Factory<ClockHistoryAdapter> {
  private static final ClockHistoryAdapter_Factory INSTANCE = new ClockHistoryAdapter_Factory();

  @Override
  public ClockHistoryAdapter get() {
    return new ClockHistoryAdapter();
  }

  public static Factory<ClockHistoryAdapter> create() {
    return INSTANCE;
  }
}
