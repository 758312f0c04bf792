/*
 * Hands injection a new MineExperienceAdapter on every get call; create always returns the same
 * single factory, which holds no state.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MineExperienceAdapter_Factory implements Factory<MineExperienceAdapter> {
  private static final MineExperienceAdapter_Factory INSTANCE = new MineExperienceAdapter_Factory();

  @Override
  public MineExperienceAdapter get() {
    return new MineExperienceAdapter();
  }

  public static Factory<MineExperienceAdapter> create() {
    return INSTANCE;
  }
}
