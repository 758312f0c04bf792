/*
 * Dagger provider for the settings contract model. Each get() fetches a SettingModel from
 * modelProvider, sends it through the module method and refuses a null result. create() pairs the
 * module with that provider, and the static proxy calls the module without checking for null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SettingContract;
import com.alnolio.pitaya.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(
      SettingModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // The provider runs before the module method on each call; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.Model> create(
      SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link SettingModule#provideSettingModel(SettingModel)}. */
  public static SettingContract.Model proxyProvideSettingModel(
      SettingModule instance,
      SettingModel model) {
    return instance.provideSettingModel(model);
  }
}
