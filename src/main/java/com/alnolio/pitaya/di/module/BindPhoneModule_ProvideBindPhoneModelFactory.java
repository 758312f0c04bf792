/*
 * Supplies BindPhoneContract.Model by taking a BindPhoneModel from modelProvider and running it
 * through BindPhoneModule.provideBindPhoneModel. get() is the checked path the injector uses. The
 * static proxy accepts a ready model and skips both the provider and the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.alnolio.pitaya.mvp.model.BindPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideBindPhoneModelFactory implements Factory<BindPhoneContract.Model> {
  private final BindPhoneModule module;

  private final Provider<BindPhoneModel> modelProvider;

  public BindPhoneModule_ProvideBindPhoneModelFactory(
      BindPhoneModule module,
      Provider<BindPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindPhoneContract.Model get() {
    // The provider is consulted inside each get(), not at construction, so the model is resolved
    // only when it is first requested. If the module returns null, this throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBindPhoneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.Model> create(
      BindPhoneModule module,
      Provider<BindPhoneModel> modelProvider) {
    return new BindPhoneModule_ProvideBindPhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link BindPhoneModule#provideBindPhoneModel(BindPhoneModel)}. */
  public static BindPhoneContract.Model proxyProvideBindPhoneModel(
      BindPhoneModule instance,
      BindPhoneModel model) {
    return instance.provideBindPhoneModel(model);
  }
}
