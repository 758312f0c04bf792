/*
 * Dagger factory for UpdatePasswordContract.Model. Its get() asks the provider for an
 * UpdatePasswordModel, routes it through UpdatePasswordModule.provideUpdatePasswordModel, and
 * throws NullPointerException when the result is null. The factory holds no result, so every call
 * repeats both steps.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdatePasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdatePasswordModule_ProvideUpdatePasswordModelFactory implements Factory<UpdatePasswordContract.Model> {
  private final UpdatePasswordModule module;

  /**
   * Source of the concrete model, queried on each get() call.
   */
  private final Provider<UpdatePasswordModel> modelProvider;

  public UpdatePasswordModule_ProvideUpdatePasswordModelFactory(
      UpdatePasswordModule module,
      Provider<UpdatePasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdatePasswordContract.Model get() {
    // The provider is invoked before the module method, so a failure building the model surfaces
    // first.
    return Preconditions.checkNotNull(
        module.provideUpdatePasswordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdatePasswordContract.Model> create(
      UpdatePasswordModule module,
      Provider<UpdatePasswordModel> modelProvider) {
    return new UpdatePasswordModule_ProvideUpdatePasswordModelFactory(module, modelProvider);
  }

  /** Proxies {@link UpdatePasswordModule#provideUpdatePasswordModel(UpdatePasswordModel)}. */
  public static UpdatePasswordContract.Model proxyProvideUpdatePasswordModel(
      UpdatePasswordModule instance,
      UpdatePasswordModel model) {
    // Bypasses the null check.
    return instance.provideUpdatePasswordModel(model);
  }
}
