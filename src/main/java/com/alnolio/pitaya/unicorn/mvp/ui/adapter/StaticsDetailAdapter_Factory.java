/*
 * Dagger factory for StaticsDetailAdapter. create() hands out one shared factory instance, and
 * each get() builds a new adapter, since its constructor needs no dependencies.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class StaticsDetailAdapter_Factory implements Factory<StaticsDetailAdapter> {
  private static final StaticsDetailAdapter_Factory INSTANCE = new StaticsDetailAdapter_Factory();

  @Override
  public StaticsDetailAdapter get() {
    return new StaticsDetailAdapter();
  }

  public static Factory<StaticsDetailAdapter> create() {
    return INSTANCE;
  }
}
