/*
 * Returns a new QALibraryListAdapter on every get; create always returns the single stateless
 * factory held in INSTANCE.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class QALibraryListAdapter_Factory implements Factory<QALibraryListAdapter> {
  private static final QALibraryListAdapter_Factory INSTANCE = new QALibraryListAdapter_Factory();

  @Override
  public QALibraryListAdapter get() {
    return new QALibraryListAdapter();
  }

  public static Factory<QALibraryListAdapter> create() {
    return INSTANCE;
  }
}
