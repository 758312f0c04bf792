/*
 * Factory for PhoneLoginContract.Model. Each get() asks modelProvider for a PhoneLoginModel,
 * passes it through the module's providePhoneLoginModel and rejects a null result with a
 * NullPointerException. create wraps the module and the provider together. The static proxy
 * applies providePhoneLoginModel to a model the caller already holds and does not check for null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PhoneLoginContract;
import com.alnolio.pitaya.mvp.model.PhoneLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneLoginModule_ProvidePhoneLoginModelFactory implements Factory<PhoneLoginContract.Model> {
  private final PhoneLoginModule module;

  private final Provider<PhoneLoginModel> modelProvider;

  public PhoneLoginModule_ProvidePhoneLoginModelFactory(PhoneLoginModule module,
      Provider<PhoneLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneLoginContract.Model get() {
    return Preconditions.checkNotNull(module.providePhoneLoginModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneLoginContract.Model> create(PhoneLoginModule module,
      Provider<PhoneLoginModel> modelProvider) {
    return new PhoneLoginModule_ProvidePhoneLoginModelFactory(module, modelProvider);
  }

  public static PhoneLoginContract.Model proxyProvidePhoneLoginModel(PhoneLoginModule instance,
      PhoneLoginModel model) {
    return instance.providePhoneLoginModel(model);
  }
}
