/*
 * Produces ExprienceAnswerContract.Model by pulling an ExprienceAnswerModel from modelProvider and
 * routing it through ExprienceAnswerModule.provideExprienceAnswerModel, rejecting null; create and
 * the static proxy are alternative entry points.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.ExprienceAnswerContract;
import com.alnolio.pitaya.unicorn.mvp.model.ExprienceAnswerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExprienceAnswerModule_ProvideExprienceAnswerModelFactory implements Factory<ExprienceAnswerContract.Model> {
  private final ExprienceAnswerModule module;

  /**
   * Invoked on every get(); any single-instance behaviour must come from the provider or from
   * whoever wraps this factory.
   */
  private final Provider<ExprienceAnswerModel> modelProvider;

  public ExprienceAnswerModule_ProvideExprienceAnswerModelFactory(
      ExprienceAnswerModule module,
      Provider<ExprienceAnswerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExprienceAnswerContract.Model get() {
    // The provider is called before the module method; a null result throws NullPointerException
    // with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideExprienceAnswerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExprienceAnswerContract.Model> create(
      ExprienceAnswerModule module,
      Provider<ExprienceAnswerModel> modelProvider) {
    // Static shortcut to the constructor.
    return new ExprienceAnswerModule_ProvideExprienceAnswerModelFactory(module, modelProvider);
  }

  /** Proxies {@link ExprienceAnswerModule#provideExprienceAnswerModel(ExprienceAnswerModel)}. */
  public static ExprienceAnswerContract.Model proxyProvideExprienceAnswerModel(
      ExprienceAnswerModule instance,
      ExprienceAnswerModel model) {
    // Calls the module directly and skips the null check done in get().
    return instance.provideExprienceAnswerModel(model);
  }
}
