/*
 * Yields MineCourseContract.Model by asking the stored Provider for a MineCourseModel and passing
 * it through MineCourseModule.provideMineCourseModel on every get(). The module and provider are
 * set once in the constructor and never replaced, so all calls go through the same pair.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MineCourseContract;
import com.alnolio.pitaya.mvp.model.MineCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineCourseModule_ProvideMineCourseModelFactory implements Factory<MineCourseContract.Model> {
  private final MineCourseModule module;

  private final Provider<MineCourseModel> modelProvider;

  public MineCourseModule_ProvideMineCourseModelFactory(
      MineCourseModule module,
      Provider<MineCourseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineCourseContract.Model get() {
    // Provider first, then module; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMineCourseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineCourseContract.Model> create(
      MineCourseModule module,
      Provider<MineCourseModel> modelProvider) {
    return new MineCourseModule_ProvideMineCourseModelFactory(module, modelProvider);
  }

  /** Proxies {@link MineCourseModule#provideMineCourseModel(MineCourseModel)}. */
  public static MineCourseContract.Model proxyProvideMineCourseModel(
      MineCourseModule instance,
      MineCourseModel model) {
    // Takes the model as an argument instead of from a provider and skips the null check.
    return instance.provideMineCourseModel(model);
  }
}
