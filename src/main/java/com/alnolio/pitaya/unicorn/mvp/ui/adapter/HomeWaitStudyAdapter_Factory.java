/*
 * Supplies HomeWaitStudyAdapter objects to Dagger; get builds a new adapter on every call, needing
 * no dependencies.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class HomeWaitStudyAdapter_Factory implements Factory<HomeWaitStudyAdapter> {
  /**
   * Holds no state, so create returns this instance.
   */
  private static final HomeWaitStudyAdapter_Factory INSTANCE = new HomeWaitStudyAdapter_Factory();

  @Override
  public HomeWaitStudyAdapter get() {
    return new HomeWaitStudyAdapter();
  }

  public static Factory<HomeWaitStudyAdapter> create() {
    return INSTANCE;
  }
}
