/*
 * Supplies AllPraiseContract.Model to Dagger on demand: each get call takes a model from the
 * wrapped provider, passes it through AllPraiseModule.provideAllPraiseModel and null-checks the
 * result. create builds the factory, and the static proxy calls the module method directly without
 * that check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AllPraiseContract;
import com.alnolio.pitaya.mvp.model.AllPraiseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllPraiseModule_ProvideAllPraiseModelFactory implements Factory<AllPraiseContract.Model> {
  private final AllPraiseModule module;

  private final Provider<AllPraiseModel> modelProvider;

  public AllPraiseModule_ProvideAllPraiseModelFactory(
      AllPraiseModule module,
      Provider<AllPraiseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllPraiseContract.Model get() {
    // A null result throws with the message below; nothing is cached, so each call asks the
    // provider again.
    return Preconditions.checkNotNull(
        module.provideAllPraiseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllPraiseContract.Model> create(
      AllPraiseModule module,
      Provider<AllPraiseModel> modelProvider) {
    return new AllPraiseModule_ProvideAllPraiseModelFactory(module, modelProvider);
  }

  /** Proxies {@link AllPraiseModule#provideAllPraiseModel(AllPraiseModel)}. */
  public static AllPraiseContract.Model proxyProvideAllPraiseModel(
      AllPraiseModule instance,
      AllPraiseModel model) {
    return instance.provideAllPraiseModel(model);
  }
}
