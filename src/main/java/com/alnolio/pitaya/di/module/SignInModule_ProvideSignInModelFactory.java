/*
 * Dagger provider for the sign-in contract model. Each get() pulls a SignInModel from
 * modelProvider, hands it to the module method and fails on null. create() wraps the module and
 * provider, while the static proxy calls the module directly with no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SignInContract;
import com.alnolio.pitaya.mvp.model.SignInModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvideSignInModelFactory implements Factory<SignInContract.Model> {
  private final SignInModule module;

  private final Provider<SignInModel> modelProvider;

  public SignInModule_ProvideSignInModelFactory(
      SignInModule module,
      Provider<SignInModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignInContract.Model get() {
    // The provider is asked before the module method on every call; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSignInModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInContract.Model> create(
      SignInModule module,
      Provider<SignInModel> modelProvider) {
    return new SignInModule_ProvideSignInModelFactory(module, modelProvider);
  }

  /** Proxies {@link SignInModule#provideSignInModel(SignInModel)}. */
  public static SignInContract.Model proxyProvideSignInModel(
      SignInModule instance,
      SignInModel model) {
    return instance.provideSignInModel(model);
  }
}
