/*
 * Dagger factory for SearchContactAdapter: create() always returns the same static INSTANCE, and
 * get() builds a new adapter each call.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SearchContactAdapter_Factory implements Factory<SearchContactAdapter> {
  private static final SearchContactAdapter_Factory INSTANCE = new SearchContactAdapter_Factory();

  @Override
  public SearchContactAdapter get() {
    return new SearchContactAdapter();
  }

  public static Factory<SearchContactAdapter> create() {
    return INSTANCE;
  }
}
