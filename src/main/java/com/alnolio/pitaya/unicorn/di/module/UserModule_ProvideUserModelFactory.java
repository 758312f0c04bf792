/*
 * Produces UserContract.Model as a Dagger Factory: get() asks modelProvider for a UserModel,
 * passes it through UserModule.provideUserModel and checks the result for null. The factory keeps
 * no instance of its own, so each get() fetches from the provider and calls the module again;
 * create only wraps the constructor.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UserContract;
import com.alnolio.pitaya.unicorn.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final UserModule module;

  private final Provider<UserModel> modelProvider;

  public UserModule_ProvideUserModelFactory(UserModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserContract.Model get() {
    // A null result throws NullPointerException with this message instead of reaching an injection
    // site.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.Model> create(
      UserModule module,
      Provider<UserModel> modelProvider) {
    return new UserModule_ProvideUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserModule#provideUserModel(UserModel)}. */
  public static UserContract.Model proxyProvideUserModel(UserModule instance, UserModel model) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideUserModel(model);
  }
}
