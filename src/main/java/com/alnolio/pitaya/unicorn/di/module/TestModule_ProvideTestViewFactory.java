/*
 * Dagger factory that returns TestModule.provideTestView on each get() and turns a null result
 * into a NullPointerException. The module passed in is kept for the factory's lifetime.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestModule_ProvideTestViewFactory implements Factory<TestContract.View> {
  private final TestModule module;

  public TestModule_ProvideTestViewFactory(TestModule module) {
    this.module = module;
  }

  @Override
  public TestContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTestView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.View> create(TestModule module) {
    return new TestModule_ProvideTestViewFactory(module);
  }

  /** Proxies {@link TestModule#provideTestView()}. */
  public static TestContract.View proxyProvideTestView(TestModule instance) {
    // Shortcut with no null check, so a null view passes straight through.
    return instance.provideTestView();
  }
}
