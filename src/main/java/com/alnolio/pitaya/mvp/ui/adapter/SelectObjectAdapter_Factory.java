/*
 * Dagger factory for SelectObjectAdapter: one factory instance is shared, while get builds a new
 * adapter on every call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SelectObjectAdapter_Factory implements Factory<SelectObjectAdapter> {
  private static final SelectObjectAdapter_Factory INSTANCE = new SelectObjectAdapter_Factory();

  @Override
  public SelectObjectAdapter get() {
    return new SelectObjectAdapter();
  }

  public static Factory<SelectObjectAdapter> create() {
    return INSTANCE;
  }
}
