/*
 * Produces UserReportContract.Model as a Dagger Factory: get() pulls a UserReportModel from
 * modelProvider, hands it to UserReportModule.provideUserReportModel and null-checks the result.
 * Nothing is cached here, so every get() repeats both calls; create and the constructor only store
 * the two references.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;
import com.alnolio.pitaya.unicorn.mvp.model.UserReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReportModule_ProvideUserReportModelFactory implements Factory<UserReportContract.Model> {
  private final UserReportModule module;

  private final Provider<UserReportModel> modelProvider;

  public UserReportModule_ProvideUserReportModelFactory(
      UserReportModule module,
      Provider<UserReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserReportContract.Model get() {
    // The module returns its argument, so a null here can only come from the provider; it becomes
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserReportModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserReportContract.Model> create(
      UserReportModule module,
      Provider<UserReportModel> modelProvider) {
    return new UserReportModule_ProvideUserReportModelFactory(module, modelProvider);
  }

  /** Proxies {@link UserReportModule#provideUserReportModel(UserReportModel)}. */
  public static UserReportContract.Model proxyProvideUserReportModel(
      UserReportModule instance,
      UserReportModel model) {
    // Same module call, with no null check.
    return instance.provideUserReportModel(model);
  }
}
