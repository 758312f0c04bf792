package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory returning a new DetailAdapter per get. create gives one shared stateless
 * instance.
 */
public final class DetailAdapter_Factory implements Factory<DetailAdapter> {
  private static final DetailAdapter_Factory INSTANCE = new DetailAdapter_Factory();

  @Override
  public DetailAdapter get() {
    return new DetailAdapter();
  }

  public static Factory<DetailAdapter> create() {
    return INSTANCE;
  }
}
