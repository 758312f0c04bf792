/*
 * Returns a new CompanyAdapter from every get() call, while create() always yields the same shared
 * factory object.
 */
package com.alnolio.pitaya.clerk.mvp.ui.adapter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class CompanyAdapter_Factory implements Factory<CompanyAdapter> {
  private static final CompanyAdapter_Factory INSTANCE = new CompanyAdapter_Factory();

  @Override
  public CompanyAdapter get() {
    return new CompanyAdapter();
  }

  public static Factory<CompanyAdapter> create() {
    return INSTANCE;
  }
}
