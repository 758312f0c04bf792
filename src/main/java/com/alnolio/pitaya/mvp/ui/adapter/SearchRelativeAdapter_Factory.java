/*
 * Supplies SearchRelativeAdapter for injection: create() hands out one shared factory, and each
 * get() call constructs a fresh adapter.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SearchRelativeAdapter_Factory implements Factory<SearchRelativeAdapter> {
  private static final SearchRelativeAdapter_Factory INSTANCE = new SearchRelativeAdapter_Factory();

  @Override
  public SearchRelativeAdapter get() {
    return new SearchRelativeAdapter();
  }

  public static Factory<SearchRelativeAdapter> create() {
    return INSTANCE;
  }
}
