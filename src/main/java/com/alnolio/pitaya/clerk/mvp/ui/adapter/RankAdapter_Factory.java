/*
 * Gives a new RankAdapter per get() call; create() returns the one shared factory.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class RankAdapter_Factory implements Factory<RankAdapter> {
  private static final RankAdapter_Factory INSTANCE = new RankAdapter_Factory();

  @Override
  public RankAdapter get() {
    return new RankAdapter();
  }

  public static Factory<RankAdapter> create() {
    return INSTANCE;
  }
}
