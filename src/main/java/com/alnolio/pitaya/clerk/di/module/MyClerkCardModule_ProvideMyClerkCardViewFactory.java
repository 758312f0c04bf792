/*
 * Returns the card screen's view held by a MyClerkCardModule, asking the module on every get().
 */
package com.alnolio.pitaya.clerk.di.module;

import com.alnolio.pitaya.clerk.mvp.contract.MyClerkCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyClerkCardModule_ProvideMyClerkCardViewFactory implements Factory<MyClerkCardContract.View> {
  private final MyClerkCardModule module;

  public MyClerkCardModule_ProvideMyClerkCardViewFactory(MyClerkCardModule module) {
    this.module = module;
  }

  @Override
  public MyClerkCardContract.View get() {
    // A null view stored in the module makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideMyClerkCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyClerkCardContract.View> create(MyClerkCardModule module) {
    // Keeps only the module; no view is read here.
    return new MyClerkCardModule_ProvideMyClerkCardViewFactory(module);
  }

  /** Proxies {@link MyClerkCardModule#provideMyClerkCardView()}. */
  public static MyClerkCardContract.View proxyProvideMyClerkCardView(MyClerkCardModule instance) {
    // Returns the stored view unchecked, null included.
    return instance.provideMyClerkCardView();
  }
}
