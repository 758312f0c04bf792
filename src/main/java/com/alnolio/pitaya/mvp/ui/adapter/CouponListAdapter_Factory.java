package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory returning a fresh CouponListAdapter on each get. create hands out one shared
 * stateless instance.
 */
public final class CouponListAdapter_Factory implements Factory<CouponListAdapter> {
  private static final CouponListAdapter_Factory INSTANCE = new CouponListAdapter_Factory();

  @Override
  public CouponListAdapter get() {
    return new CouponListAdapter();
  }

  public static Factory<CouponListAdapter> create() {
    return INSTANCE;
  }
}
