/*
 * Dagger factory for CouponCloudDataStore: one enum instance whose get() builds a new store on
 * every call.
 */
package com.alnolio.data.repository.impl;

import dagger.internal.Factory;

public enum CouponCloudDataStore_Factory implements Factory<CouponCloudDataStore> {
  INSTANCE;

  @Override
  public CouponCloudDataStore get() {
    return new CouponCloudDataStore();
  }

  public static Factory<CouponCloudDataStore> create() {
    return INSTANCE;
  }
}
