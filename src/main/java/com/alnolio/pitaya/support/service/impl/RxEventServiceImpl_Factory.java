/*
 * Dagger factory as an enum singleton; every get() call on INSTANCE returns a new
 * RxEventServiceImpl.
 */
package com.alnolio.pitaya.support.service.impl;

import dagger.internal.Factory;

public enum RxEventServiceImpl_Factory implements Factory<RxEventServiceImpl> {
  INSTANCE;

  @Override
  public RxEventServiceImpl get() {
    return new RxEventServiceImpl();
  }

  public static Factory<RxEventServiceImpl> create() {
    return INSTANCE;
  }
}
