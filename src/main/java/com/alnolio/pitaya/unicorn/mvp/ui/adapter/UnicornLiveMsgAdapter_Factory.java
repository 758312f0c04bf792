/*
 * Gives injection a new UnicornLiveMsgAdapter on every get call; create returns the single shared
 * factory instance, which holds no state.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class UnicornLiveMsgAdapter_Factory implements Factory<UnicornLiveMsgAdapter> {
  private static final UnicornLiveMsgAdapter_Factory INSTANCE = new UnicornLiveMsgAdapter_Factory();

  @Override
  public UnicornLiveMsgAdapter get() {
    return new UnicornLiveMsgAdapter();
  }

  public static Factory<UnicornLiveMsgAdapter> create() {
    return INSTANCE;
  }
}
