/*
 * Supplies HomeWorkAdapter instances for dependency injection: create returns one shared factory,
 * and each get call builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class HomeWorkAdapter_Factory implements Factory<HomeWorkAdapter> {
  private static final HomeWorkAdapter_Factory INSTANCE = new HomeWorkAdapter_Factory();

  @Override
  public HomeWorkAdapter get() {
    return new HomeWorkAdapter();
  }

  public static Factory<HomeWorkAdapter> create() {
    return INSTANCE;
  }
}
