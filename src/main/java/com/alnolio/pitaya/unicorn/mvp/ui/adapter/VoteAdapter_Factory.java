/*
 * Creates a new VoteAdapter on each get; create returns the one shared factory instance, which has
 * no state.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class VoteAdapter_Factory implements Factory<VoteAdapter> {
  private static final VoteAdapter_Factory INSTANCE = new VoteAdapter_Factory();

  @Override
  public VoteAdapter get() {
    return new VoteAdapter();
  }

  public static Factory<VoteAdapter> create() {
    return INSTANCE;
  }
}
