/*
 * Supplies DialogMineCompanyAdapter objects to Dagger; get never reuses an adapter but builds a
 * fresh one from the no-argument constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class DialogMineCompanyAdapter_Factory implements Factory<DialogMineCompanyAdapter> {
  /**
   * Stateless, so create returns this shared instance.
   */
  private static final DialogMineCompanyAdapter_Factory INSTANCE = new DialogMineCompanyAdapter_Factory();

  @Override
  public DialogMineCompanyAdapter get() {
    return new DialogMineCompanyAdapter();
  }

  public static Factory<DialogMineCompanyAdapter> create() {
    return INSTANCE;
  }
}
