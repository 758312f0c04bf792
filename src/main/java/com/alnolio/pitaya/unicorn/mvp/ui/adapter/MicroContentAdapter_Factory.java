/*
 * Supplies injection with a new MicroContentAdapter on every get call, while create returns one
 * shared factory that keeps no state.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class MicroContentAdapter_Factory implements Factory<MicroContentAdapter> {
  private static final MicroContentAdapter_Factory INSTANCE = new MicroContentAdapter_Factory();

  @Override
  public MicroContentAdapter get() {
    return new MicroContentAdapter();
  }

  public static Factory<MicroContentAdapter> create() {
    return INSTANCE;
  }
}
