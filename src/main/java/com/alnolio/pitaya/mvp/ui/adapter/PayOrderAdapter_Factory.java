/*
 * Supplies PayOrderAdapter to Dagger: create() shares a single factory object, and every get()
 * constructs a fresh adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PayOrderAdapter_Factory implements Factory<PayOrderAdapter> {
  private static final PayOrderAdapter_Factory INSTANCE = new PayOrderAdapter_Factory();

  @Override
  public PayOrderAdapter get() {
    return new PayOrderAdapter();
  }

  public static Factory<PayOrderAdapter> create() {
    return INSTANCE;
  }
}
