package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory that creates a new DraftAdapter on every get. create returns one shared stateless
 * instance.
 */
public final class DraftAdapter_Factory implements Factory<DraftAdapter> {
  private static final DraftAdapter_Factory INSTANCE = new DraftAdapter_Factory();

  @Override
  public DraftAdapter get() {
    return new DraftAdapter();
  }

  public static Factory<DraftAdapter> create() {
    return INSTANCE;
  }
}
