/*
 * Lets Dagger create TradeItemAdapter: create() hands out one shared factory, and get() constructs
 * a new adapter every time.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TradeItemAdapter_Factory implements Factory<TradeItemAdapter> {
  private static final TradeItemAdapter_Factory INSTANCE = new TradeItemAdapter_Factory();

  @Override
  public TradeItemAdapter get() {
    return new TradeItemAdapter();
  }

  public static Factory<TradeItemAdapter> create() {
    return INSTANCE;
  }
}
