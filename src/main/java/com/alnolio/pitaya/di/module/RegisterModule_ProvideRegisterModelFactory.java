/*
 * Factory for RegisterContract.Model. Each get() asks modelProvider for a RegisterModel, passes it
 * through the module's provideRegisterModel and rejects a null result with a NullPointerException.
 * create wraps the module and the provider together. The static proxy applies provideRegisterModel
 * to a model the caller supplies and does not check for null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.RegisterContract;
import com.alnolio.pitaya.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterModule_ProvideRegisterModelFactory(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    return Preconditions.checkNotNull(module.provideRegisterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.Model> create(RegisterModule module,
      Provider<RegisterModel> modelProvider) {
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  public static RegisterContract.Model proxyProvideRegisterModel(RegisterModule instance,
      RegisterModel model) {
    return instance.provideRegisterModel(model);
  }
}
