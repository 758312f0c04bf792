/*
 * Exposes the view held by a CompanyNoticeListModule as a Factory, rejecting null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyNoticeListModule_ProvideCompanyNoticeListViewFactory implements Factory<CompanyNoticeListContract.View> {
  /**
   * The module instance whose stored view is returned on every call.
   */
  private final CompanyNoticeListModule module;

  public CompanyNoticeListModule_ProvideCompanyNoticeListViewFactory(
      CompanyNoticeListModule module) {
    this.module = module;
  }

  @Override
  public CompanyNoticeListContract.View get() {
    // Returns the same view object each time; a module built with null makes this throw
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideCompanyNoticeListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyNoticeListContract.View> create(CompanyNoticeListModule module) {
    // Static shortcut to the constructor, typed as Factory.
    return new CompanyNoticeListModule_ProvideCompanyNoticeListViewFactory(module);
  }

  /** Proxies {@link CompanyNoticeListModule#provideCompanyNoticeListView()}. */
  public static CompanyNoticeListContract.View proxyProvideCompanyNoticeListView(
      CompanyNoticeListModule instance) {
    // Direct module call with no null check.
    return instance.provideCompanyNoticeListView();
  }
}
