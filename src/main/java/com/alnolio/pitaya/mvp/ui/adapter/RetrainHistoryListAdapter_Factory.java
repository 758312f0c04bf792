/*
 * Lets Dagger obtain RetrainHistoryListAdapter. The factory is a single static INSTANCE returned
 * by create(), and each get() call creates an independent new adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class RetrainHistoryListAdapter_Factory implements Factory<RetrainHistoryListAdapter> {
  private static final RetrainHistoryListAdapter_Factory INSTANCE = new RetrainHistoryListAdapter_Factory();

  @Override
  public RetrainHistoryListAdapter get() {
    return new RetrainHistoryListAdapter();
  }

  public static Factory<RetrainHistoryListAdapter> create() {
    return INSTANCE;
  }
}
