/*
 * Enum-singleton Dagger factory whose INSTANCE creates a new SystemServiceImpl on each get().
 */
package com.alnolio.pitaya.support.service.impl;

import dagger.internal.Factory;

public enum SystemServiceImpl_Factory implements Factory<SystemServiceImpl> {
  INSTANCE;

  @Override
  public SystemServiceImpl get() {
    return new SystemServiceImpl();
  }

  public static Factory<SystemServiceImpl> create() {
    return INSTANCE;
  }
}
