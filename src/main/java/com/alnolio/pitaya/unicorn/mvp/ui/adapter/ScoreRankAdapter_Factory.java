/*
 * Creates a new ScoreRankAdapter through its no-argument constructor on every get; create returns
 * the single shared factory.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ScoreRankAdapter_Factory implements Factory<ScoreRankAdapter> {
  private static final ScoreRankAdapter_Factory INSTANCE = new ScoreRankAdapter_Factory();

  @Override
  public ScoreRankAdapter get() {
    return new ScoreRankAdapter();
  }

  public static Factory<ScoreRankAdapter> create() {
    return INSTANCE;
  }
}
