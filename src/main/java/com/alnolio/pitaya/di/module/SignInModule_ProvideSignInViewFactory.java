/*
 * Dagger provider for the sign-in view. get() returns the view held by the module and refuses
 * null. create() builds the factory, and the proxy returns the same view unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SignInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInModule_ProvideSignInViewFactory implements Factory<SignInContract.View> {
  private final SignInModule module;

  public SignInModule_ProvideSignInViewFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public SignInContract.View get() {
    // A module constructed with a null view throws NullPointerException here at every injection.
    return Preconditions.checkNotNull(
        module.provideSignInView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignInContract.View> create(SignInModule module) {
    return new SignInModule_ProvideSignInViewFactory(module);
  }

  /** Proxies {@link SignInModule#provideSignInView()}. */
  public static SignInContract.View proxyProvideSignInView(SignInModule instance) {
    return instance.provideSignInView();
  }
}
