/*
 * Supplies UserContract.View as a Dagger Factory, reading the view that the given UserModule holds
 * through provideUserView on each get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserViewFactory implements Factory<UserContract.View> {
  private final UserModule module;

  public UserModule_ProvideUserViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.View get() {
    // A module built with a null view fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideUserView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.View> create(UserModule module) {
    return new UserModule_ProvideUserViewFactory(module);
  }

  /** Proxies {@link UserModule#provideUserView()}. */
  public static UserContract.View proxyProvideUserView(UserModule instance) {
    // Returns the view as stored, skipping that null check.
    return instance.provideUserView();
  }
}
