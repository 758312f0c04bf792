/*
 * Yields CompanyNoticeListContract.Model by fetching a CompanyNoticeListModel from modelProvider
 * and routing it through CompanyNoticeListModule.provideCompanyNoticeListModel, refusing null
 * results; create and the static proxy are alternative entry points.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CompanyNoticeListContract;
import com.alnolio.pitaya.unicorn.mvp.model.CompanyNoticeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyNoticeListModule_ProvideCompanyNoticeListModelFactory implements Factory<CompanyNoticeListContract.Model> {
  private final CompanyNoticeListModule module;

  /**
   * Asked for a fresh value on each get(); this class adds no caching, so any per-scope reuse must
   * come from whoever wraps this factory.
   */
  private final Provider<CompanyNoticeListModel> modelProvider;

  public CompanyNoticeListModule_ProvideCompanyNoticeListModelFactory(
      CompanyNoticeListModule module,
      Provider<CompanyNoticeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyNoticeListContract.Model get() {
    // The provider is called first, then the module method; if the module returns null,
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideCompanyNoticeListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyNoticeListContract.Model> create(
      CompanyNoticeListModule module,
      Provider<CompanyNoticeListModel> modelProvider) {
    // Equivalent to calling the constructor; it returns the Factory interface type.
    return new CompanyNoticeListModule_ProvideCompanyNoticeListModelFactory(module, modelProvider);
  }

  /** Proxies {@link CompanyNoticeListModule#provideCompanyNoticeListModel(CompanyNoticeListModel)}. */
  public static CompanyNoticeListContract.Model proxyProvideCompanyNoticeListModel(
      CompanyNoticeListModule instance,
      CompanyNoticeListModel model) {
    // Calls the module directly with a ready model and skips the null check done in get().
    return instance.provideCompanyNoticeListModel(model);
  }
}
