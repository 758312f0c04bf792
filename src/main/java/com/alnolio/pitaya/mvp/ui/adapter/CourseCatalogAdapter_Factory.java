package com.alnolio.pitaya.mvp.ui.adapter;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new CourseCatalogAdapter on every get. create returns a single
 * shared instance, since it keeps no state.
 */
public final class CourseCatalogAdapter_Factory implements Factory<CourseCatalogAdapter> {
  private static final CourseCatalogAdapter_Factory INSTANCE = new CourseCatalogAdapter_Factory();

  @Override
  public CourseCatalogAdapter get() {
    return new CourseCatalogAdapter();
  }

  public static Factory<CourseCatalogAdapter> create() {
    return INSTANCE;
  }
}
