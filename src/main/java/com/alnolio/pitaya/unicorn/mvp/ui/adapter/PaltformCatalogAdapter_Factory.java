/*
 * Gives injection a new PaltformCatalogAdapter, built with its no-argument constructor, on each
 * get; create returns the one shared factory instance.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class PaltformCatalogAdapter_Factory implements Factory<PaltformCatalogAdapter> {
  private static final PaltformCatalogAdapter_Factory INSTANCE = new PaltformCatalogAdapter_Factory();

  @Override
  public PaltformCatalogAdapter get() {
    return new PaltformCatalogAdapter();
  }

  public static Factory<PaltformCatalogAdapter> create() {
    return INSTANCE;
  }
}
