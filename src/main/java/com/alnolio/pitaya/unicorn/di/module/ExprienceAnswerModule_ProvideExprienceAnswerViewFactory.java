/*
 * Wraps ExprienceAnswerModule.provideExprienceAnswerView in a Factory that refuses null; create
 * and the static proxy give a constructor-free path and a path straight to the module.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExprienceAnswerModule_ProvideExprienceAnswerViewFactory implements Factory<ExprienceAnswerContract.View> {
  private final ExprienceAnswerModule module;

  public ExprienceAnswerModule_ProvideExprienceAnswerViewFactory(ExprienceAnswerModule module) {
    this.module = module;
  }

  @Override
  public ExprienceAnswerContract.View get() {
    // The module method takes no arguments; a null view makes this throw NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(
        module.provideExprienceAnswerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExprienceAnswerContract.View> create(ExprienceAnswerModule module) {
    // Equivalent to the constructor.
    return new ExprienceAnswerModule_ProvideExprienceAnswerViewFactory(module);
  }

  /** Proxies {@link ExprienceAnswerModule#provideExprienceAnswerView()}. */
  public static ExprienceAnswerContract.View proxyProvideExprienceAnswerView(
      ExprienceAnswerModule instance) {
    // No null check is applied here.
    return instance.provideExprienceAnswerView();
  }
}
