/*
 * Produces the CaseLibraryContract.Model for the dependency graph. It pulls a CaseLibraryModel
 * from modelProvider and routes it through CaseLibraryModule.provideCaseLibraryModel. create wraps
 * a module and a provider in a factory that can be reused, while proxyProvideCaseLibraryModel
 * calls the module method straight away with a model already in hand.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.CaseLibraryContract;
import com.alnolio.pitaya.unicorn.mvp.model.CaseLibraryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaseLibraryModule_ProvideCaseLibraryModelFactory
  implements Factory<CaseLibraryContract.Model> {
  private final CaseLibraryModule module;

  private final Provider<CaseLibraryModel> modelProvider;

  public CaseLibraryModule_ProvideCaseLibraryModelFactory(CaseLibraryModule module,
      Provider<CaseLibraryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CaseLibraryContract.Model get() {
    // No result is kept here, so every get() fetches a model from modelProvider again and calls
    // the module again. A null return ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCaseLibraryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CaseLibraryContract.Model> create(CaseLibraryModule module,
      Provider<CaseLibraryModel> modelProvider) {
    return new CaseLibraryModule_ProvideCaseLibraryModelFactory(module, modelProvider);
  }

  /** Proxies {@link CaseLibraryModule#provideCaseLibraryModel(CaseLibraryModel)}. */
  public static CaseLibraryContract.Model proxyProvideCaseLibraryModel(CaseLibraryModule instance,
      CaseLibraryModel model) {
    return instance.provideCaseLibraryModel(model);
  }
}
