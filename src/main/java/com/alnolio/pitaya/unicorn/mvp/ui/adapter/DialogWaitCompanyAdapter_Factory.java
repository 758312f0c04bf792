/*
 * Supplies DialogWaitCompanyAdapter objects to Dagger; get never reuses an adapter but builds a
 * fresh one from the no-argument constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class DialogWaitCompanyAdapter_Factory implements Factory<DialogWaitCompanyAdapter> {
  /**
   * Stateless, so create returns this shared instance.
   */
  private static final DialogWaitCompanyAdapter_Factory INSTANCE = new DialogWaitCompanyAdapter_Factory();

  @Override
  public DialogWaitCompanyAdapter get() {
    return new DialogWaitCompanyAdapter();
  }

  public static Factory<DialogWaitCompanyAdapter> create() {
    return INSTANCE;
  }
}
