/*
 * Exposes MyStudentCardModule.provideMyStudentCardView() as a Factory of
 * MyStudentCardContract.View; the module is captured once and asked again on every get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MyStudentCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStudentCardModule_ProvideMyStudentCardViewFactory implements Factory<MyStudentCardContract.View> {
  private final MyStudentCardModule module;

  public MyStudentCardModule_ProvideMyStudentCardViewFactory(MyStudentCardModule module) {
    this.module = module;
  }

  @Override
  public MyStudentCardContract.View get() {
    // Rejects a null view with NullPointerException and this message, so consumers never receive
    // null through get().
    return Preconditions.checkNotNull(
        module.provideMyStudentCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyStudentCardContract.View> create(MyStudentCardModule module) {
    return new MyStudentCardModule_ProvideMyStudentCardViewFactory(module);
  }

  /** Proxies {@link MyStudentCardModule#provideMyStudentCardView()}. */
  public static MyStudentCardContract.View proxyProvideMyStudentCardView(
      MyStudentCardModule instance) {
    // Static route to the same method; it does not check for null.
    return instance.provideMyStudentCardView();
  }
}
