/*
 * Supplies the CaseLibraryContract.View stored in a CaseLibraryModule, either through get() on a
 * factory built by create or through the static proxy method.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CaseLibraryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CaseLibraryModule_ProvideCaseLibraryViewFactory
  implements Factory<CaseLibraryContract.View> {
  private final CaseLibraryModule module;

  public CaseLibraryModule_ProvideCaseLibraryViewFactory(CaseLibraryModule module) {
    this.module = module;
  }

  @Override
  public CaseLibraryContract.View get() {
    // A module constructed with a null view makes this throw a NullPointerException, because the
    // provider method is not declared nullable.
    return Preconditions.checkNotNull(
        module.provideCaseLibraryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CaseLibraryContract.View> create(CaseLibraryModule module) {
    return new CaseLibraryModule_ProvideCaseLibraryViewFactory(module);
  }

  /** Proxies {@link CaseLibraryModule#provideCaseLibraryView()}. */
  public static CaseLibraryContract.View proxyProvideCaseLibraryView(CaseLibraryModule instance) {
    return instance.provideCaseLibraryView();
  }
}
