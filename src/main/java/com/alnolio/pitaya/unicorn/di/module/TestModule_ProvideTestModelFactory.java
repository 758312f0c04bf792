/*
 * Dagger factory for TestContract.Model. On every get() it fetches a TestModel from its provider
 * and routes it through TestModule.provideTestModel, failing with NullPointerException if the
 * module returns null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;
import com.alnolio.pitaya.unicorn.mvp.model.TestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestModule_ProvideTestModelFactory implements Factory<TestContract.Model> {
  private final TestModule module;

  private final Provider<TestModel> modelProvider;

  public TestModule_ProvideTestModelFactory(TestModule module, Provider<TestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TestContract.Model get() {
    // The provider is called first, so an error while building the TestModel surfaces before the
    // module method runs.
    return Preconditions.checkNotNull(
        module.provideTestModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.Model> create(
      TestModule module,
      Provider<TestModel> modelProvider) {
    return new TestModule_ProvideTestModelFactory(module, modelProvider);
  }

  /** Proxies {@link TestModule#provideTestModel(TestModel)}. */
  public static TestContract.Model proxyProvideTestModel(TestModule instance, TestModel model) {
    // Bypasses the null check applied by get().
    return instance.provideTestModel(model);
  }
}
