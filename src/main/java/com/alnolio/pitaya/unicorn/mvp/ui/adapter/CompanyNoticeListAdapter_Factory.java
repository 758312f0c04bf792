/*
 * Supplies CompanyNoticeListAdapter objects to Dagger; each call to get returns a new adapter,
 * built without dependencies.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import dagger.internal.Factory;

public final class CompanyNoticeListAdapter_Factory implements Factory<CompanyNoticeListAdapter> {
  /**
   * Stateless, so every create call shares this one factory.
   */
  private static final CompanyNoticeListAdapter_Factory INSTANCE = new CompanyNoticeListAdapter_Factory();

  @Override
  public CompanyNoticeListAdapter get() {
    return new CompanyNoticeListAdapter();
  }

  public static Factory<CompanyNoticeListAdapter> create() {
    return INSTANCE;
  }
}
