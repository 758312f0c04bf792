/*
 * Gives Dagger the view a SelectCompanyModule was constructed with; each get() reads it through
 * the module and throws if it is null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCompanyModule_ProvideSelectCompanyViewFactory implements Factory<SelectCompanyContract.View> {
  private final SelectCompanyModule module;

  public SelectCompanyModule_ProvideSelectCompanyViewFactory(SelectCompanyModule module) {
    this.module = module;
  }

  @Override
  public SelectCompanyContract.View get() {
    // A null here means the module received a null view, and injection fails with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSelectCompanyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCompanyContract.View> create(SelectCompanyModule module) {
    return new SelectCompanyModule_ProvideSelectCompanyViewFactory(module);
  }

  /** Proxies {@link SelectCompanyModule#provideSelectCompanyView()}. */
  public static SelectCompanyContract.View proxyProvideSelectCompanyView(
      SelectCompanyModule instance) {
    // Static route to the same view, taking the module as an argument and skipping the null check.
    return instance.provideSelectCompanyView();
  }
}
