/*
 * Supplies DownloadFinishAdapter to Dagger: create() returns one shared factory, and each get()
 * call builds a new adapter that needs no dependencies.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class DownloadFinishAdapter_Factory implements Factory<DownloadFinishAdapter> {
  private static final DownloadFinishAdapter_Factory INSTANCE = new DownloadFinishAdapter_Factory();

  @Override
  public DownloadFinishAdapter get() {
    return new DownloadFinishAdapter();
  }

  public static Factory<DownloadFinishAdapter> create() {
    return INSTANCE;
  }
}
