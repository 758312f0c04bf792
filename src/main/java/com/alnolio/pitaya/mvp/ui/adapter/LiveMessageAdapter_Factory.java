/*
 * Dagger factory for LiveMessageAdapter: create() always hands back the same static INSTANCE, and
 * get() constructs a new adapter on each call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class LiveMessageAdapter_Factory implements Factory<LiveMessageAdapter> {
  private static final LiveMessageAdapter_Factory INSTANCE = new LiveMessageAdapter_Factory();

  @Override
  public LiveMessageAdapter get() {
    return new LiveMessageAdapter();
  }

  public static Factory<LiveMessageAdapter> create() {
    return INSTANCE;
  }
}
