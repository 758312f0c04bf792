/*
 * Provides a new QATypeAdapter on each get, while create returns one shared factory instance that
 * holds no state.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class QATypeAdapter_Factory implements Factory<QATypeAdapter> {
  private static final QATypeAdapter_Factory INSTANCE = new QATypeAdapter_Factory();

  @Override
  public QATypeAdapter get() {
    return new QATypeAdapter();
  }

  public static Factory<QATypeAdapter> create() {
    return INSTANCE;
  }
}
