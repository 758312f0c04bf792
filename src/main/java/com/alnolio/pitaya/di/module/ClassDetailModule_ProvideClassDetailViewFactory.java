/*
 * Hands out the view stored in a ClassDetailModule by calling provideClassDetailView on each
 * get(), with a static create method for building the factory and a static proxy for calling the
 * module directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ClassDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassDetailModule_ProvideClassDetailViewFactory
    implements Factory<ClassDetailContract.View> {
  private final ClassDetailModule module;

  public ClassDetailModule_ProvideClassDetailViewFactory(ClassDetailModule module) {
    this.module = module;
  }

  @Override
  public ClassDetailContract.View get() {
    // If the module was built with a null view, this throws NullPointerException here instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideClassDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassDetailContract.View> create(ClassDetailModule module) {
    return new ClassDetailModule_ProvideClassDetailViewFactory(module);
  }

  /**
   * Proxies {@link ClassDetailModule#provideClassDetailView()}.
   */
  public static ClassDetailContract.View proxyProvideClassDetailView(ClassDetailModule instance) {
    return instance.provideClassDetailView();
  }
}
