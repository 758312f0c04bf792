/*
 * Supplies ChangeMobileContract.Model by taking a ChangeMobileModel from modelProvider and passing
 * it through ChangeMobileModule.provideChangeMobileModel. get() is the null-checked entry point.
 * create() is the static way to build the factory. The static proxy bypasses the provider and the
 * check when the model is already at hand.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;
import com.alnolio.pitaya.mvp.model.ChangeMobileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeMobileModule_ProvideChangeMobileModelFactory implements Factory<ChangeMobileContract.Model> {
  private final ChangeMobileModule module;

  private final Provider<ChangeMobileModel> modelProvider;

  public ChangeMobileModule_ProvideChangeMobileModelFactory(
      ChangeMobileModule module,
      Provider<ChangeMobileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeMobileContract.Model get() {
    // modelProvider is asked inside get(), so no model exists until the first request. If the
    // module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideChangeMobileModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeMobileContract.Model> create(
      ChangeMobileModule module,
      Provider<ChangeMobileModel> modelProvider) {
    return new ChangeMobileModule_ProvideChangeMobileModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangeMobileModule#provideChangeMobileModel(ChangeMobileModel)}. */
  public static ChangeMobileContract.Model proxyProvideChangeMobileModel(
      ChangeMobileModule instance,
      ChangeMobileModel model) {
    return instance.provideChangeMobileModel(model);
  }
}
