package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory that returns a new AllPraiseAdapter on every get. create hands out one stateless
 * shared instance.
 */
public final class AllPraiseAdapter_Factory implements Factory<AllPraiseAdapter> {
  private static final AllPraiseAdapter_Factory INSTANCE = new AllPraiseAdapter_Factory();

  @Override
  public AllPraiseAdapter get() {
    return new AllPraiseAdapter();
  }

  public static Factory<AllPraiseAdapter> create() {
    return INSTANCE;
  }
}
