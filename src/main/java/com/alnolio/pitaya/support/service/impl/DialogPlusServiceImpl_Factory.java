/*
 * Dagger factory held as an enum singleton; INSTANCE's get() builds a new DialogPlusServiceImpl on
 * every call.
 */
package com.alnolio.pitaya.support.service.impl;

import dagger.internal.Factory;

public enum DialogPlusServiceImpl_Factory implements Factory<DialogPlusServiceImpl> {
  INSTANCE;

  @Override
  public DialogPlusServiceImpl get() {
    return new DialogPlusServiceImpl();
  }

  public static Factory<DialogPlusServiceImpl> create() {
    return INSTANCE;
  }
}
