/*
 * Supplies a new SourceListAdapter on each get; create returns the single shared factory, which
 * keeps no state of its own.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SourceListAdapter_Factory implements Factory<SourceListAdapter> {
  private static final SourceListAdapter_Factory INSTANCE = new SourceListAdapter_Factory();

  @Override
  public SourceListAdapter get() {
    return new SourceListAdapter();
  }

  public static Factory<SourceListAdapter> create() {
    return INSTANCE;
  }
}
