/*
 * Supplies RechargeRecordAdapter to Dagger: create() shares one static factory instance, and each
 * get() call builds a new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class RechargeRecordAdapter_Factory implements Factory<RechargeRecordAdapter> {
  private static final RechargeRecordAdapter_Factory INSTANCE = new RechargeRecordAdapter_Factory();

  @Override
  public RechargeRecordAdapter get() {
    return new RechargeRecordAdapter();
  }

  public static Factory<RechargeRecordAdapter> create() {
    return INSTANCE;
  }
}
