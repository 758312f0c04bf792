/*
 * Supplies a new TurnMsgAdapter on each get(); create() always returns the one shared factory
 * instance.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TurnMsgAdapter_Factory implements Factory<TurnMsgAdapter> {
  private static final TurnMsgAdapter_Factory INSTANCE = new TurnMsgAdapter_Factory();

  @Override
  public TurnMsgAdapter get() {
    return new TurnMsgAdapter();
  }

  public static Factory<TurnMsgAdapter> create() {
    return INSTANCE;
  }
}
