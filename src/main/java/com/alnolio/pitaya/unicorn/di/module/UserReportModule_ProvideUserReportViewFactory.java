/*
 * Supplies UserReportContract.View as a Dagger Factory: get() reads the view held by
 * UserReportModule and rejects null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReportModule_ProvideUserReportViewFactory implements Factory<UserReportContract.View> {
  private final UserReportModule module;

  public UserReportModule_ProvideUserReportViewFactory(UserReportModule module) {
    this.module = module;
  }

  @Override
  public UserReportContract.View get() {
    // The module returns the view it was constructed with, so passing null to UserReportModule
    // makes every get() throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserReportView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserReportContract.View> create(UserReportModule module) {
    return new UserReportModule_ProvideUserReportViewFactory(module);
  }

  /** Proxies {@link UserReportModule#provideUserReportView()}. */
  public static UserReportContract.View proxyProvideUserReportView(UserReportModule instance) {
    // Returns the view as is, null included.
    return instance.provideUserReportView();
  }
}
