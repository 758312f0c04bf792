/*
 * Dagger factory for UpdateUserInfoContract.Model. Each get() takes an UpdateUserInfoModel from
 * the provider, passes it to UpdateUserInfoModule.provideUpdateUserInfoModel, and rejects a null
 * result with NullPointerException. The module and provider are fixed at construction and reused.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;
import com.alnolio.pitaya.unicorn.mvp.model.UpdateUserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateUserInfoModule_ProvideUpdateUserInfoModelFactory implements Factory<UpdateUserInfoContract.Model> {
  private final UpdateUserInfoModule module;

  /**
   * Queried on each get(); whether one model is shared depends on this provider's binding.
   */
  private final Provider<UpdateUserInfoModel> modelProvider;

  public UpdateUserInfoModule_ProvideUpdateUserInfoModelFactory(
      UpdateUserInfoModule module,
      Provider<UpdateUserInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateUserInfoContract.Model get() {
    // The provider runs first, so errors in building the model surface before the module method
    // runs.
    return Preconditions.checkNotNull(
        module.provideUpdateUserInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<UpdateUserInfoContract.Model> create(
      UpdateUserInfoModule module,
      Provider<UpdateUserInfoModel> modelProvider) {
    return new UpdateUserInfoModule_ProvideUpdateUserInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link UpdateUserInfoModule#provideUpdateUserInfoModel(UpdateUserInfoModel)}. */
  public static UpdateUserInfoContract.Model proxyProvideUpdateUserInfoModel(
      UpdateUserInfoModule instance,
      UpdateUserInfoModel model) {
    // Skips the null check that get() performs.
    return instance.provideUpdateUserInfoModel(model);
  }
}
