package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory returning a fresh FunnelAdapter on each get. create hands out one shared
 * instance.
 */
public final class FunnelAdapter_Factory implements Factory<FunnelAdapter> {
  private static final FunnelAdapter_Factory INSTANCE = new FunnelAdapter_Factory();

  @Override
  public FunnelAdapter get() {
    return new FunnelAdapter();
  }

  public static Factory<FunnelAdapter> create() {
    return INSTANCE;
  }
}
