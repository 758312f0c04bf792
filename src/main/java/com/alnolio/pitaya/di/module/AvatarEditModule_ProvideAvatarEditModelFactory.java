/*
 * Supplies AvatarEditContract.Model by asking modelProvider for an AvatarEditModel and passing it
 * through AvatarEditModule.provideAvatarEditModel. The injector calls get(), which rejects a null
 * result. create() builds the factory from the module and the provider. The static proxy calls the
 * module directly, with no provider and no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AvatarEditContract;
import com.alnolio.pitaya.mvp.model.AvatarEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvatarEditModule_ProvideAvatarEditModelFactory implements Factory<AvatarEditContract.Model> {
  private final AvatarEditModule module;

  private final Provider<AvatarEditModel> modelProvider;

  public AvatarEditModule_ProvideAvatarEditModelFactory(
      AvatarEditModule module,
      Provider<AvatarEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AvatarEditContract.Model get() {
    // modelProvider.get() runs on every call, so whether the same model comes back depends on that
    // provider. If the module returns null, this throws a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideAvatarEditModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AvatarEditContract.Model> create(
      AvatarEditModule module,
      Provider<AvatarEditModel> modelProvider) {
    return new AvatarEditModule_ProvideAvatarEditModelFactory(module, modelProvider);
  }

  /** Proxies {@link AvatarEditModule#provideAvatarEditModel(AvatarEditModel)}. */
  public static AvatarEditContract.Model proxyProvideAvatarEditModel(
      AvatarEditModule instance,
      AvatarEditModel model) {
    return instance.provideAvatarEditModel(model);
  }
}
