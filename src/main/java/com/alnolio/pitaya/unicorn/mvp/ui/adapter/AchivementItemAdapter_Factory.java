/*
 * Supplies AchivementItemAdapter objects to Dagger; get builds a new adapter on every call,
 * needing no dependencies.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class AchivementItemAdapter_Factory implements Factory<AchivementItemAdapter> {
  /**
   * Holds no state, so create hands out this single instance.
   */
  private static final AchivementItemAdapter_Factory INSTANCE = new AchivementItemAdapter_Factory();

  @Override
  public AchivementItemAdapter get() {
    return new AchivementItemAdapter();
  }

  public static Factory<AchivementItemAdapter> create() {
    return INSTANCE;
  }
}
