package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory that returns a new HistoryAdapter on each get. create returns one shared instance
 * that holds no state.
 */
public final class HistoryAdapter_Factory implements Factory<HistoryAdapter> {
  private static final HistoryAdapter_Factory INSTANCE = new HistoryAdapter_Factory();

  @Override
  public HistoryAdapter get() {
    return new HistoryAdapter();
  }

  public static Factory<HistoryAdapter> create() {
    return INSTANCE;
  }
}
