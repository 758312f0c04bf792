/*
 * Creates the NicknameSettingContract.Model binding: get() pulls a NicknameSettingModel from the
 * stored provider, hands it to NicknameSettingModule.provideNicknameSettingModel, and returns the
 * result after a null check. Module and provider are fixed at construction and shared by all
 * calls; this class keeps no instance between calls.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.NicknameSettingContract;
import com.alnolio.pitaya.mvp.model.NicknameSettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NicknameSettingModule_ProvideNicknameSettingModelFactory implements Factory<NicknameSettingContract.Model> {
  private final NicknameSettingModule module;

  private final Provider<NicknameSettingModel> modelProvider;

  public NicknameSettingModule_ProvideNicknameSettingModelFactory(
      NicknameSettingModule module,
      Provider<NicknameSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NicknameSettingContract.Model get() {
    // Since the module returns the model unchanged, a null from the provider is what trips this
    // check and its NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNicknameSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NicknameSettingContract.Model> create(
      NicknameSettingModule module,
      Provider<NicknameSettingModel> modelProvider) {
    return new NicknameSettingModule_ProvideNicknameSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link NicknameSettingModule#provideNicknameSettingModel(NicknameSettingModel)}. */
  public static NicknameSettingContract.Model proxyProvideNicknameSettingModel(
      NicknameSettingModule instance,
      NicknameSettingModel model) {
    // Skips the null check and takes a ready model.
    return instance.provideNicknameSettingModel(model);
  }
}
