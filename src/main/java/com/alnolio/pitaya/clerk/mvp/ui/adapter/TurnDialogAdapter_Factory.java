/*
 * Supplies a new TurnDialogAdapter on each get(); create() always returns the single static
 * factory instance.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TurnDialogAdapter_Factory implements Factory<TurnDialogAdapter> {
  private static final TurnDialogAdapter_Factory INSTANCE = new TurnDialogAdapter_Factory();

  @Override
  public TurnDialogAdapter get() {
    return new TurnDialogAdapter();
  }

  public static Factory<TurnDialogAdapter> create() {
    return INSTANCE;
  }
}
